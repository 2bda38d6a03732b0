// A kotlin-stdlib class under its hidden name, between EdzH_2 and Dfas.
package kotlin.USyd;

public class OKknG extends EdzH_2 {
}

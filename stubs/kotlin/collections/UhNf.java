// A kotlin-stdlib helper under its hidden name: hands on to kotlin.collections.ArraysKt.
package kotlin.collections;

public class UhNf {
    public static char EdzH(char[] chars) {
        return ArraysKt.first(chars);
    }
}

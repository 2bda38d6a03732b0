// A kotlin-stdlib helper under its hidden name: hands on to kotlin.comparisons.ComparisonsKt.
package kotlin.USyd;

import kotlin.comparisons.ComparisonsKt;

public class EdzH_2 {
    public static <T extends Comparable<?>> int Dfas(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }
}

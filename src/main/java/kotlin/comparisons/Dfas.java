package kotlin.comparisons;

import org.jetbrains.annotations.Nullable;

public final class Dfas extends ComparisonsKt___ComparisonsKt {
    /**
     * Both arguments may be null and are passed unchanged to
     * ComparisonsKt__ComparisonsKt.compareValues.
     */
    public static <T extends Comparable<?>> int Dfas(@Nullable T a, @Nullable T b) {
        return ComparisonsKt__ComparisonsKt.compareValues(a, b);
    }
}

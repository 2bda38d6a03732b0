package kotlin.USyd;

import org.jetbrains.annotations.Nullable;

public final class Dfas extends OKknG {
    /**
     * Both arguments may be null and are passed unchanged to EdzH_2.Dfas.
     */
    public static <T extends Comparable<?>> int Dfas(@Nullable T a, @Nullable T b) {
        return EdzH_2.Dfas(a, b);
    }
}

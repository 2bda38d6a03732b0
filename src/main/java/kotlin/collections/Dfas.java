package kotlin.collections;

import org.jetbrains.annotations.NotNull;

public final class Dfas extends ArraysKt___ArraysKt {
    /**
     * Forwards to the inherited ArraysKt___ArraysKt.first. The array must not be null.
     */
    public static char EdzH(@NotNull char[] chars) {
        return ArraysKt___ArraysKt.first(chars);
    }
}

package kotlin.collections;

import org.jetbrains.annotations.NotNull;

public final class Dfas extends UhNf {
    /**
     * Forwards to the inherited UhNf.EdzH. The array must not be null.
     */
    public static char EdzH(@NotNull char[] chars) {
        return UhNf.EdzH(chars);
    }
}

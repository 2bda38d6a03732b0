package kotlin.coroutines.intrinsics;

import org.jetbrains.annotations.NotNull;

public final class Dfas extends WW {
    @NotNull
    public static Object Dfas() {
        // Returns WW.Dfas's result as is. The method is annotated as never null.
        return WW.Dfas();
    }
}

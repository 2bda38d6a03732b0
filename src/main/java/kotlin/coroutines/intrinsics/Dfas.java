package kotlin.coroutines.intrinsics;

import org.jetbrains.annotations.NotNull;

public final class Dfas extends IntrinsicsKt__IntrinsicsKt {
    @NotNull
    public static Object Dfas() {
        // Returns IntrinsicsKt__IntrinsicsKt.getCOROUTINE_SUSPENDED's result as is. The method is
        // annotated as never null.
        return IntrinsicsKt__IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}

// A kotlin-stdlib helper under its hidden name: hands on to kotlin.coroutines.intrinsics.IntrinsicsKt.
package kotlin.coroutines.intrinsics;

public class WW {
    public static Object Dfas() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}

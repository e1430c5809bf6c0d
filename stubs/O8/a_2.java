// kotlin.coroutines.intrinsics.CoroutineSingletons (COROUTINE_SUSPENDED)
package O8;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}

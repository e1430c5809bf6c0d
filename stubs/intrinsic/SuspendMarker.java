// Stands for kotlin.coroutines.intrinsics.CoroutineSingletons (COROUTINE_SUSPENDED marker).
package intrinsic;

public enum SuspendMarker {
    COROUTINE_SUSPENDED
}

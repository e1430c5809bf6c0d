// Stands for kotlin.ResultKt.throwOnFailure (rethrows the failure a coroutine was resumed with).
package util;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

// kotlin.ResultKt.throwOnFailure (internal to the stdlib) for Kotlin callers holding a coroutine's raw resumed result
package kotlin;

public final class ResultCalls {
    private ResultCalls() {
    }

    /** Rethrows the failure the coroutine was resumed with; a success value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}

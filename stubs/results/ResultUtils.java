// Stands for kotlin.ResultKt (throwOnFailure of a resumed coroutine result).
package results;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

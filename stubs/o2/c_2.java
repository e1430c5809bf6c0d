// kotlin stdlib helpers: enumEntries (e0), Result.throwOnFailure (E0)
package o2;

import Q8.a_2;
import kotlin.ResultKt;
import kotlin.enums.EnumEntriesKt;

public final class c_2 {
    private c_2() {
    }

    /** enumEntries(values). */
    public static <E extends Enum<E>> a_2<E> e0(E[] values) {
        return new a_2<E>(EnumEntriesKt.enumEntries(values));
    }

    /** throwOnFailure on a coroutine's resumed result. */
    public static void E0(Object result) {
        ResultKt.throwOnFailure(result);
    }
}

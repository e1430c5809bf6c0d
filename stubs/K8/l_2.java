// kotlin.collections.CollectionsKt: toMutableList (L0), contains (t0), dropLast(1) (u0), plus (E0)
package K8;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class l_2 {
    private l_2() {
    }

    public static <T> ArrayList<T> L0(Collection<? extends T> items) {
        return new ArrayList<T>(items);
    }

    public static <T> boolean t0(Iterable<? extends T> items, T element) {
        return CollectionsKt.contains(items, element);
    }

    public static <T> List<T> u0(List<? extends T> items) {
        return CollectionsKt.dropLast(items, 1);
    }

    public static <T> List<T> E0(Collection<? extends T> items, T element) {
        return CollectionsKt.plus(items, element);
    }
}

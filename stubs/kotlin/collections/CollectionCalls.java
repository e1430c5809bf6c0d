// kotlin.collections.CollectionsKt toMutableList, contains, dropLast(1), plus, called with the receiver as first argument (toMutableList typed as the ArrayList it returns)
package kotlin.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectionCalls {
    private CollectionCalls() {
    }

    /** Collection.toMutableList(): a new ArrayList of the items. */
    public static <T> ArrayList<T> toMutableList(Collection<? extends T> items) {
        return new ArrayList<T>(items);
    }

    public static <T> boolean contains(Iterable<? extends T> items, T element) {
        return CollectionsKt.contains(items, element);
    }

    /** dropLast(1): the items without the last one. */
    public static <T> List<T> dropLastOne(List<? extends T> items) {
        return CollectionsKt.dropLast(items, 1);
    }

    public static <T> List<T> plus(Collection<? extends T> items, T element) {
        return CollectionsKt.plus(items, element);
    }
}

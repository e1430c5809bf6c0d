// kotlin.collections.CollectionsKt.collectionSizeOrDefault
package K8;

import java.util.Collection;

public final class n_2 {
    private n_2() {
    }

    public static int m0(Iterable<?> items, int fallback) {
        return items instanceof Collection ? ((Collection<?>) items).size() : fallback;
    }
}

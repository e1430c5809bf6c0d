/*
 * Orders keyed items by the index keyIndexMap gives for each key, ascending or descending as order
 * selects.
 */
package app.animation;

import java.util.Comparator;

/**
 * Compares two targets by key.
 *
 * Order selector:
 * 0, 1 → ascending
 * other → descending
 */
public final class KeyComparator implements Comparator {
    /**
     * Fixed per instance; one comparator always sorts in the same direction.
     */
    public final int order;
    public final androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap keyIndexMap;

    public KeyComparator(androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap keyIndexMap, int order) {
        this.order = order;
        this.keyIndexMap = keyIndexMap;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Keys go through keyIndexMap.getIndex before comparison, so items sort by the selected value,
        // and every item must be a KeyedItem.
        switch (order) {
            // Cases 0 and 1 run the same code. Example: indices 3 for a and 5 for b give
            // compareValues(3, 5) < 0, so a sorts first.
            case 0 -> {
                var keyA = ((KeyedItem) a).getKey();
                var valueA = keyIndexMap.getIndex(keyA);
                var keyB = ((KeyedItem) b).getKey();
                var valueB = keyIndexMap.getIndex(keyB);
                return kotlin.comparisons.ComparisonsKt.compareValues(valueA, valueB);
            }
            case 1 -> {
                var keyA = ((KeyedItem) a).getKey();
                var valueA = keyIndexMap.getIndex(keyA);
                var keyB = ((KeyedItem) b).getKey();
                var valueB = keyIndexMap.getIndex(keyB);
                return kotlin.comparisons.ComparisonsKt.compareValues(valueA, valueB);
            }
            // Reading b before a flips the sign: the same indices 3 and 5 give compareValues(5, 3)
            // > 0, so b sorts first.
            case 2 -> {
                var keyA = ((KeyedItem) b).getKey();
                var valueA = keyIndexMap.getIndex(keyA);
                var keyB = ((KeyedItem) a).getKey();
                var valueB = keyIndexMap.getIndex(keyB);
                return kotlin.comparisons.ComparisonsKt.compareValues(valueA, valueB);
            }
            // Same comparison as case 2; only the local names differ, valueA holding b's index.
            default -> {
                var keyB = ((KeyedItem) b).getKey();
                var valueA = keyIndexMap.getIndex(keyB);
                var keyA = ((KeyedItem) a).getKey();
                var valueB = keyIndexMap.getIndex(keyA);
                return kotlin.comparisons.ComparisonsKt.compareValues(valueA, valueB);
            }
        }
    }
}

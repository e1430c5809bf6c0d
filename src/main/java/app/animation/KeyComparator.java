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
    public final int order;
    public final androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap keySelector;

    public KeyComparator(androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap keySelector, int order) {
        this.order = order;
        this.keySelector = keySelector;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Keys go through keySelector.getIndex before comparison, so items sort by the selected value,
        // and every item must be a KeyedItem.
        switch (order) {
            case 0 -> {
                var keyA = ((KeyedItem) a).getKey();
                var valueA = keySelector.getIndex(keyA);
                var keyB = ((KeyedItem) b).getKey();
                var valueB = keySelector.getIndex(keyB);
                return kotlin.comparisons.ComparisonsKt.compareValues(valueA, valueB);
            }
            case 1 -> {
                var keyA = ((KeyedItem) a).getKey();
                var valueA = keySelector.getIndex(keyA);
                var keyB = ((KeyedItem) b).getKey();
                var valueB = keySelector.getIndex(keyB);
                return kotlin.comparisons.ComparisonsKt.compareValues(valueA, valueB);
            }
            // Here and in the default branch, b's value is passed first, which reverses the order
            // of cases 0 and 1.
            case 2 -> {
                var keyA = ((KeyedItem) b).getKey();
                var valueA = keySelector.getIndex(keyA);
                var keyB = ((KeyedItem) a).getKey();
                var valueB = keySelector.getIndex(keyB);
                return kotlin.comparisons.ComparisonsKt.compareValues(valueA, valueB);
            }
            default -> {
                var keyB = ((KeyedItem) b).getKey();
                var valueA = keySelector.getIndex(keyB);
                var keyA = ((KeyedItem) a).getKey();
                var valueB = keySelector.getIndex(keyA);
                return kotlin.comparisons.ComparisonsKt.compareValues(valueA, valueB);
            }
        }
    }
}

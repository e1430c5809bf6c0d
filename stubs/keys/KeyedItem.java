// A library item ordered by its key (app.layout.SortingComparator); the library class it came from is unknown
package keys;

public class KeyedItem {
    public final Comparable key;

    public KeyedItem(Comparable key) {
        this.key = key;
    }
}

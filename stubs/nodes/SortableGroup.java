// A library item ordered by its sortKey (app.layout.SortingComparator); the library class it came from is unknown
package nodes;

public class SortableGroup {
    public final Comparable sortKey;

    public SortableGroup(Comparable sortKey) {
        this.sortKey = sortKey;
    }
}

// A library item ordered by its sortKey (app.layout.SortingComparator); the library class it came from is unknown
package nodes;

public class SortableNode {
    public final Comparable sortKey;

    public SortableNode(Comparable sortKey) {
        this.sortKey = sortKey;
    }
}

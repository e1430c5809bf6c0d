// A library item ordered by its rank (app.layout.SortingComparator); the library class it came from is unknown
package ranking;

public class RankedItem {
    public final Comparable rank;

    public RankedItem(Comparable rank) {
        this.rank = rank;
    }
}

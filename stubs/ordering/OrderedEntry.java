// A library entry with an int order (app.layout.SortingComparator kind 2, ascending)
package ordering;

public class OrderedEntry {
    public final int order;

    public OrderedEntry(int order) {
        this.order = order;
    }
}

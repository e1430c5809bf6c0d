package app.animation;

/**
 * An item of a lazy layout that KeyComparator orders by its key.
 */
public interface KeyedItem {
    Object getKey();
}

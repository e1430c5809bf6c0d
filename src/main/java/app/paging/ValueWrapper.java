/*
 * A ResultValue holding any single Object, fixed at construction.
 */
package app.paging;

public final class ValueWrapper implements ResultValue {
    public final Object value;

    public ValueWrapper(Object obj) {
        this.value = obj;
    }
}

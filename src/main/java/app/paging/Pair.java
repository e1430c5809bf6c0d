/*
 * Contract exposing two values, read separately through first() and second().
 */
package app.paging;

public interface Pair {
    Object first();

    Object second();
}

/*
 * Interface for objects that report their current state as an int array.
 */
package app.layout;

public interface StatefulView {
   int[] getState();
}

/*
 * Abstract checked exception type that adds no fields or methods to Exception.
 */
package app.layout;

public abstract class RenderException extends Exception {
}

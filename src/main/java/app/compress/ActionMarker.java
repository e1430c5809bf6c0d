/*
 * Declares no methods, so implementing it only tags a type without adding behavior.
 */
package app.compress;

public interface ActionMarker {
}

package app.billing;

/**
 * Marker interface with no members; ActionHandler implements it.
 */
public interface Action {
}

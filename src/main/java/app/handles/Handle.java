package app.handles;

/**
 * A handle a callback holder or a result keeps to something registered.
 */
public interface Handle {
}

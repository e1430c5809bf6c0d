package app.paging;

/**
 * A result that carries one value (ValueWrapper) or a handle (PayloadWrapper).
 */
public interface ResultValue {
}

/*
 * Hands out the SearchErrorStateSerializer singleton through a non-static method, so callers need
 * a holder instance first.
 */
package app.billing;

public final class SearchErrorStateSerializerHolder {
    /**
     * Always returns the SearchErrorStateSerializer singleton.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return SearchErrorStateSerializer.INSTANCE;
    }
}

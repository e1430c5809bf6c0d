/*
 * Serializable auth error with one shared instance; equality, hash and text depend only on the
 * type, and its serializer is built lazily on first request.
 */
package app.auth2;

import events.UiEvent;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import app.billing.StateDescriptorFactory;

@Serializable
public final class NetworkUnavailable extends AuthError {
    public static final NetworkUnavailable INSTANCE = new NetworkUnavailable();

    public static final Object serializerLazy$delegate = UiEvent.lazy(LazyThreadSafetyMode.PUBLICATION, new StateDescriptorFactory(10));

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Any two objects of this type are equal, as there is no field to compare.
        if (!(obj instanceof NetworkUnavailable)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed value keeps hashCode consistent with the type-only equals.
        return 124051494;
    }

    public KSerializer serializer() {
        // The first call runs the factory; later calls return the same serializer.
        return (KSerializer) ((Lazy) serializerLazy$delegate).getValue();
    }

    @Override
    public String toString() {
        return "NetworkUnavailable";
    }
}

/*
 * Base type of the authentication error values, with a companion that hands out its serializer
 * from a lazily built value shared by the class.
 */
package app.auth2;

import events.UiEvent;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import app.billing.StateDescriptorFactory;

/**
 * Error states for authentication.
 */
@Serializable
public abstract class AuthError {
    public static final ErrorCompanion Companion;

    /**
     * PUBLICATION mode lets concurrent first reads each run the factory, but all of them see one
     * published value.
     */
    public static final Object serializerLazy;

    static {
        Companion = new ErrorCompanion();
        serializerLazy = UiEvent.lazy(LazyThreadSafetyMode.PUBLICATION, new StateDescriptorFactory(8));
    }
}

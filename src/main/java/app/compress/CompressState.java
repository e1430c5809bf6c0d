/*
 * Abstract serializable base for the compress states. Its Companion reads cachedSerializer, which
 * is built on first access and then reused.
 */
package app.compress;

import app.billing.StateDescriptorFactory;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import kotlin.LazyKt;

@Serializable
public abstract class CompressState {
    public static final CompressStateCompanion Companion = new CompressStateCompanion();

    public static final Object cachedSerializer = LazyKt.lazy(
        LazyThreadSafetyMode.PUBLICATION, new StateDescriptorFactory(20));
}

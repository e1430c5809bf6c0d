/*
 * Unwraps LoadState's lazy delegate on each call, building the serializer on the first call.
 */
package app.billing5;

import app.codec.Serializer;
import app.lazy.LazyValue;

public final class LoadStateCompanion {
    public final Serializer serializer() {
        return (Serializer) ((LazyValue) LoadState.serializerLazy$delegate).getValue();
    }
}

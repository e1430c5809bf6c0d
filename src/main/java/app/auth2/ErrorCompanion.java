/*
 * Returns the serializer held lazily by AuthError, building it on the first call.
 */
package app.auth2;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class ErrorCompanion {
    public KSerializer serializer() {
        return (KSerializer) ((Lazy) AuthError.serializerLazy).getValue();
    }
}

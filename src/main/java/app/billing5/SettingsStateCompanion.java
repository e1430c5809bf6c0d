/*
 * Reads SettingsState's lazy delegate, so the first call builds the shared serializer.
 */
package app.billing5;

import app.codec.Serializer;
import app.lazy.LazyValue;

public final class SettingsStateCompanion {
    public final Serializer serializer() {
        return (Serializer) ((LazyValue) SettingsState.serializerLazy$delegate).getValue();
    }
}

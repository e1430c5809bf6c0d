package app.billing5;

import app.codec.SerialType;
import kotlin.LazyThreadSafetyMode;
import app.navstate.Lazies;
import app.serialization.SerializerFactory;

@SerialType
public abstract class SettingsState {
    public static final SettingsStateCompanion Companion = new SettingsStateCompanion();
    public static final Object serializerLazy$delegate = Lazies.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(6));

    // The root screen's outputs, as the stack's navigation reads them: which screen to open.

    /** Open the about screen. */
    public static final SettingsState None = new RootOutput("None");

    /** Open the search preferences. */
    public static final SettingsState Preferences = new RootOutput("Preferences");

    /** Open the support screen. */
    public static final SettingsState Support = new RootOutput("Support");

    /** Open the subscription screen. */
    public static final SettingsState Subscription = new RootOutput("Subscription");

    /** A root-screen output (never a stack configuration). */
    public static final class RootOutput extends SettingsState {
        private final String name;

        RootOutput(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}

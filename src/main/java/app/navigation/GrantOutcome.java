/*
 * Marker type whose Companion exposes the shared PRDialogStateSerializer singleton.
 */
package app.navigation;

@kotlinx.serialization.HandWrittenSerializable
public interface GrantOutcome {
    public static final PRDialogStateSerializer Companion = PRDialogStateSerializer.INSTANCE;
}

package app.navigation;

/**
 * GrantResult implements this. Companion copies the PRDialogStateSerializer.INSTANCE reference
 * when the interface initializes.
 */
@t9.g_2
public interface GrantOutcome {
    public static final PRDialogStateSerializer Companion = PRDialogStateSerializer.INSTANCE;
}

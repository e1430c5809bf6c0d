package app.billing;

public final class DeleteSelected extends ea.LargeFilesEvent {
    /**
     * Stateless, so every instance equals every other and shares one fixed hash.
     */
    public static final DeleteSelected INSTANCE = new DeleteSelected();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteSelected)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 100490611;
    }

    @Override
    public final String toString() {
        return "DeleteSelected";
    }
}

package app.picker;

/**
 * Stores both collaborators as given. The constructor does no null checks.
 */
public final class FileRepositoryImpl implements FileRepository {
    public final app.deletefiles.ComponentFactory remote;
    public final AppDependencies localStore;

    public FileRepositoryImpl(
            app.deletefiles.ComponentFactory remote,
            AppDependencies localStore) {
        this.remote = remote;
        this.localStore = localStore;
    }
}

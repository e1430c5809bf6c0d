/*
 * Implements FileRepository by holding the ComponentFactory from app.deletefiles and the shared
 * AppDependencies, both set once in the constructor.
 */
package app.picker;

public final class FileRepositoryImpl implements FileRepository {
    public final app.deletefiles.ComponentFactory deleteComponentFactory;
    public final AppDependencies dependencies;

    public FileRepositoryImpl(
            app.deletefiles.ComponentFactory deleteComponentFactory,
            AppDependencies dependencies) {
        this.deleteComponentFactory = deleteComponentFactory;
        this.dependencies = dependencies;
    }
}

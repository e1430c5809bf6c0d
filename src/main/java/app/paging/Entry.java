package app.paging;

/**
 * One registration of a DisposableRegistry: what is disposed when the registry is destroyed.
 */
public final class Entry {
    public final kotlinx.coroutines.DisposableHandle disposable;

    public Entry(kotlinx.coroutines.DisposableHandle disposable) {
        this.disposable = disposable;
    }
}

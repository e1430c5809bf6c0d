package app.billing;

/**
 * Wrapper whose equality, hash and text all follow the wrapped SearchLargeFilesComponent, so
 * wrappers around equal components are interchangeable as keys.
 */
public final class SearchFilesComponent extends Child {
    public final SearchLargeFilesComponent component;

    public SearchFilesComponent(SearchLargeFilesComponent component) {
        this.component = component;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SearchFilesComponent) {
            return this.component.equals(((SearchFilesComponent) other).component);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.component.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SearchFiles(component=" + this.component + ")";
    }
}

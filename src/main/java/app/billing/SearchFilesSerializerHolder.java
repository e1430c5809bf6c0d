package app.billing;

public final class SearchFilesSerializerHolder {
    /**
     * Always returns the SearchFilesSerializer singleton.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return SearchFilesSerializer.INSTANCE;
    }
}

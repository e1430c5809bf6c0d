package app.billing;

public final class FileSerializerHolderV {
    /**
     * Always returns the SearchFilesSerializer singleton.
     */
    public final t9.a_2 serializer() {
        return SearchFilesSerializer.INSTANCE;
    }
}

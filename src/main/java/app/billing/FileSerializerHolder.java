package app.billing;

public final class FileSerializerHolder {
    /**
     * Always returns the DeleteFilesSerializer singleton.
     */
    public final t9.a_2 serializer() {
        return DeleteFilesSerializer.INSTANCE;
    }
}

package app.billing;

public final class DeleteFilesSerializerHolder {
    /**
     * Always returns the DeleteFilesSerializer singleton.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return DeleteFilesSerializer.INSTANCE;
    }
}

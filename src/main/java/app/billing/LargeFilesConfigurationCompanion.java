package app.billing;

public final class LargeFilesConfigurationCompanion {
    /**
     * Reads LargeFilesConfiguration.lazySerializer and casts it on every call.
     */
    public final kotlinx.serialization.KSerializer<LargeFilesConfiguration> serializer() {
        return (kotlinx.serialization.KSerializer<LargeFilesConfiguration>) ((kotlin.Lazy) LargeFilesConfiguration.lazySerializer).getValue();
    }
}

package app.billing;

@kotlinx.serialization.HandWrittenSerializable
public abstract class LargeFilesConfiguration {
    public static final LargeFilesConfigurationCompanion Companion = new LargeFilesConfigurationCompanion();
    /**
     * Created through kotlin.LazyKt.lazy in PUBLICATION mode with factory kind 3.
     */
    public static final Object lazySerializer = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new StateDescriptorFactory(3));
}

package app.billing;

@kotlinx.serialization.HandWrittenSerializable
public abstract class FileAction {
    public static final SerializerCompanion Companion = new SerializerCompanion();
    /**
     * Created through kotlin.LazyKt.lazy in PUBLICATION mode with factory kind 3.
     */
    public static final Object lazySerializer = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new StateDescriptorFactory(3));
}

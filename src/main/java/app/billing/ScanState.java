package app.billing;

@kotlinx.serialization.HandWrittenSerializable
public abstract class ScanState {
    public static final ScanStateCompanion Companion = new ScanStateCompanion();
    /**
     * Created through kotlin.LazyKt.lazy in PUBLICATION mode with factory kind 0.
     */
    public static final Object lazySerializer = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new StateDescriptorFactory(0));
}

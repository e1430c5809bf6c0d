package app.billing;

@t9.g_2
public abstract class ScanState {
    public static final ScanStateCompanion Companion = new ScanStateCompanion();
    /**
     * Created through k4.f.y in PUBLICATION mode with factory kind 0.
     */
    public static final Object lazySerializer = k4.f.y(J8.j_2.PUBLICATION, new StateDescriptorFactory(0));
}

package app.billing;

@t9.g_2
public abstract class FileAction {
    public static final SerializerCompanion Companion = new SerializerCompanion();
    /**
     * Created through k4.f.y in PUBLICATION mode with factory kind 3.
     */
    public static final Object lazySerializer = k4.f.y(J8.j_2.PUBLICATION, new StateDescriptorFactory(3));
}

package app.picker;

import kotlin.Unit;

public final class ConstantResultFunction implements kotlin.jvm.functions.Function1<Object, Object> {
    /**
     * The shared kind-0 instance, which returns null for every input.
     */
    public static final ConstantResultFunction NOOP = new ConstantResultFunction(0);
    public final int kind;

    public ConstantResultFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 yields null and every other kind yields Unit.INSTANCE. The input is always ignored.
        switch (kind) {
            case 0:
                return null;
            default:
                return Unit.INSTANCE;
        }
    }
}

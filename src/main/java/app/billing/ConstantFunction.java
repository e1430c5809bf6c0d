package app.billing;

/**
 * Ignores its argument. Kind 0, which INSTANCE uses, returns null; every other kind returns
 * kotlin.Unit.INSTANCE.
 */
public final class ConstantFunction implements kotlin.jvm.functions.Function1 {
    public static final ConstantFunction INSTANCE = new ConstantFunction(0);
    public final int kind;

    public ConstantFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return null;
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}

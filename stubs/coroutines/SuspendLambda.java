// Stands for kotlin.coroutines.jvm.internal.SuspendLambda, with create under its minified name i (completion first).
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;

/**
 * The library class's members without its Function supertype, so that the compiled bodies' raw
 * "implements Function2" does not clash with it; the coroutine machinery needs only the
 * continuation base and create.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class SuspendLambda extends ContinuationImpl implements SuspendFunction {
    private final int arity;

    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }

    /** create(value, completion) with the arguments in the order the compiled bodies declare them. */
    public abstract Continuation i(Continuation completion, Object value);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return i(completion, value);
    }
}

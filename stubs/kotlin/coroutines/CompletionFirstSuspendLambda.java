// kotlin.coroutines.jvm.internal.SuspendLambda as the compiled suspend lambdas extend it: create declared with the completion first; the Java bodies override invokeSuspend(Object) on the raw result
package kotlin.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;

/**
 * The library class's members without its Function supertype, so that a compiled body's raw
 * "implements Function2" does not clash with it; the coroutine machinery needs only the
 * continuation base and create.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class CompletionFirstSuspendLambda extends ContinuationImpl implements SuspendFunction {
    private final int arity;

    public CompletionFirstSuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }

    /** create(value, completion) with the arguments in the order the compiled bodies declare them. */
    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}

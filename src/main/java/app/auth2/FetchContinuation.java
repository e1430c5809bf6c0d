package app.auth2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for {@link AuthComponent#observeState}.
 */
public final class FetchContinuation extends ContinuationImpl {
    public final AuthComponent this$0;

    public int label;
    public Object result;

    public FetchContinuation(AuthComponent authComponent, Continuation continuation) {
        super(continuation);
        this.this$0 = authComponent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks this continuation as resumed before observeState is re-entered
        // with it.
        this.label |= 0x80000000;
        return AuthComponent.observeState(this.this$0, this);
    }
}

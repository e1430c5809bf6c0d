/*
 * Continuation used by AuthComponent.handleAuthResult; it stores the resumed result and calls
 * handleAuthResult again with itself so the method can continue where it stopped.
 */
package app.auth2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation helper.
 */
public final class HandleContinuation extends ContinuationImpl {
    public final AuthComponent this$0;

    /**
     * Suspension state read by handleAuthResult; the top bit is set on each resume.
     */
    public int label;
    public Object result;

    public HandleContinuation(AuthComponent authComponent, Continuation continuation) {
        super(continuation);
        this.this$0 = authComponent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the top bit, leaving the lower bits that handleAuthResult stores unchanged.
        this.label |= 0x80000000;
        // Passes null as the first argument; the stored label and result carry what the method
        // needs to continue.
        return this.this$0.handleAuthResult(null, this);
    }
}

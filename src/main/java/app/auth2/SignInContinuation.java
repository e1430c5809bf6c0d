package app.auth2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for {@link AuthComponent#signIn}.
 */
public final class SignInContinuation extends ContinuationImpl {
    public final AuthComponent this$0;

    public int label;
    public Object result;

    public SignInContinuation(AuthComponent authComponent, Continuation continuation) {
        super(continuation);
        this.this$0 = authComponent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks this continuation as resumed before signIn is re-entered
        // with it.
        this.label |= 0x80000000;
        return AuthComponent.signIn(this.this$0, this);
    }
}

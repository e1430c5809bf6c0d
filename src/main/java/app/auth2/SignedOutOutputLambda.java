/*
 * Coroutine body that reports a sign-out through DelegatingSessionComponents. invoke builds a
 * fresh copy bound to the given continuation through create and runs it at once, so each call
 * sends one SignedOut event to eventSink.
 */
package app.auth2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CompletionFirstSuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * Coroutine body that sends SignedOut once to the owner's event sink, with no suspension
 * point.
 */
public final class SignedOutOutputLambda extends CompletionFirstSuspendLambda implements Function2 {
    public final DelegatingSessionComponents this$0;

    public SignedOutOutputLambda(DelegatingSessionComponents delegatingSessionComponents, Continuation continuation) {
        super(2, continuation);
        this.this$0 = delegatingSessionComponents;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // A new lambda per call, so separate runs share no state.
        return new SignedOutOutputLambda(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        SignedOutOutputLambda lambda = (SignedOutOutputLambda) create((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        // Runs the body synchronously and returns Unit without waiting on anything.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value holds a failure, so no event is sent in that case.
        ResultKt.throwOnFailure(obj);
        this.this$0.eventSink.invoke(SignedOut.INSTANCE);
        return Unit.INSTANCE;
    }
}

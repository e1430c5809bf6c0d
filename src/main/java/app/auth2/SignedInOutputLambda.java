/*
 * Coroutine body that takes no input and reports a sign-in to the component's output. invoke
 * builds a fresh copy bound to the given continuation through create and runs it at once, so each
 * call sends one event.
 */
package app.auth2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CompletionFirstSuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * Coroutine body that passes ComponentEvent.INSTANCE to the component's output once, with no
 * suspension point.
 */
public final class SignedInOutputLambda extends CompletionFirstSuspendLambda implements Function2 {
    public final AuthComponent component;

    public SignedInOutputLambda(AuthComponent authComponent, Continuation continuation) {
        super(2, continuation);
        this.component = authComponent;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // A new lambda per call, so separate runs share no state.
        return new SignedInOutputLambda(this.component, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        SignedInOutputLambda lambda = (SignedInOutputLambda) create((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        // Runs the body synchronously and returns Unit without waiting on anything.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value holds a failure, so the event is sent only on a successful
        // resume.
        ResultKt.throwOnFailure(obj);
        // The output is cast to Function1, so getOutput must return a one-argument function.
        ComponentEvent componentEvent = ComponentEvent.INSTANCE;
        ((Function1) this.component.getOutput()).invoke(componentEvent);
        return Unit.INSTANCE;
    }
}

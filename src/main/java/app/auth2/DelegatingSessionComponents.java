/*
 * Component context that forwards every lifecycle, state keeper, instance keeper, back handler,
 * scope and context factory member to delegate, and adds signOut. signOut launches a
 * token-clearing job in the delegate's scope; SignedOutOutputLambda reads eventSink from this
 * class to send SignedOut. Nothing is cached here, so each getter returns whatever the delegate
 * returns at that moment.
 */
package app.auth2;

import app.billing.flow.ActionRouter;
import app.component.ComponentContext;
import kotlinx.coroutines.LaunchCalls;
import kotlinx.coroutines.CoroutineScope;
import session.SessionStore;

/**
 * Delegating wrapper around Component base.
 */
public final class DelegatingSessionComponents implements ComponentContext {
    /**
     * Receives every forwarded call; the wrapper keeps no lifecycle or state of its own.
     */
    public final ComponentContext delegate;

    public final SessionStore sessionStore;
    /**
     * Read by SignedOutOutputLambda, which passes SignedOut.INSTANCE to it.
     */
    public final ActionRouter eventSink;

    public DelegatingSessionComponents(ComponentContext delegate, SessionStore sessionStore, ActionRouter eventSink) {
        this.delegate = delegate;
        this.sessionStore = sessionStore;
        this.eventSink = eventSink;
    }

    // Regular elements delegate to base.

    @Override public com.arkivanov.essenty.lifecycle.Lifecycle lifecycle() {
        return delegate.lifecycle();
    }

    @Override public com.arkivanov.essenty.statekeeper.StateKeeper stateKeeper() {
        return delegate.stateKeeper();
    }

    @Override public com.arkivanov.essenty.instancekeeper.InstanceKeeper instanceKeeper() {
        return delegate.instanceKeeper();
    }

    @Override public com.arkivanov.essenty.backhandler.BackHandler backHandler() {
        return delegate.backHandler();
    }

    /**
     * Returns as soon as the job is launched; it does not wait for the token to be cleared.
     */
    public final void signOut() {
        SignOutRequest request = SignOutRequest.INSTANCE;
        if (!request.equals(request)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        LaunchCalls.launch(delegate.getScope(), null, new ClearTokenJob(this, null), 3);
    }

    /**
     * Jobs launched by signOut use this same scope.
     */
    @Override public CoroutineScope getScope() {
        return delegate.getScope();
    }

    @Override public com.arkivanov.decompose.ComponentContextFactory<ComponentContext> componentContextFactory() {
        return delegate.componentContextFactory();
    }

    // The Decompose members under their real names, forwarded like the accessor functions above.

    @Override public com.arkivanov.essenty.lifecycle.Lifecycle getLifecycle() {
        return delegate.getLifecycle();
    }

    @Override public com.arkivanov.essenty.statekeeper.StateKeeper getStateKeeper() {
        return delegate.getStateKeeper();
    }

    @Override public com.arkivanov.essenty.instancekeeper.InstanceKeeper getInstanceKeeper() {
        return delegate.getInstanceKeeper();
    }

    @Override public com.arkivanov.essenty.backhandler.BackHandler getBackHandler() {
        return delegate.getBackHandler();
    }

    @Override public com.arkivanov.decompose.ComponentContextFactory<ComponentContext> getComponentContextFactory() {
        return delegate.getComponentContextFactory();
    }
}

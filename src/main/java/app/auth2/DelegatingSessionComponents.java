package app.auth2;

import app.billing.flow.ActionRouter;
import component.ComponentContext;
import j9.B_2;
import kotlinx.coroutines.CoroutineScope;
import session.SessionStore;

/**
 * Delegating wrapper around Component base.
 */
public final class DelegatingSessionComponents implements ComponentContext {
    /**
     * Every ComponentContext member forwards here; only sessionStore and eventSink are added by
     * this class.
     */
    public final ComponentContext delegate;

    public final SessionStore sessionStore;
    public final ActionRouter eventSink;

    public DelegatingSessionComponents(ComponentContext delegate, SessionStore sessionStore, ActionRouter eventSink) {
        this.delegate = delegate;
        this.sessionStore = sessionStore;
        this.eventSink = eventSink;
    }

    // Regular elements delegate to base.

    @Override public p4.d_2 a() {
        return delegate.a();
    }

    @Override public n4.e_2 b() {
        return delegate.b();
    }

    @Override public G1.f c() {
        return delegate.c();
    }

    @Override public Y0.i_2 d() {
        return delegate.d();
    }

    public final void startSync() {
        SyncRequest request = SyncRequest.INSTANCE;
        if (!request.equals(request)) {
            throw new B3.c_2();
        }
        // ClearTokenJob gets this instance and runs against the delegate's scope, not a scope
        // owned by this class.
        B_2.v(delegate.getScope(), null, new ClearTokenJob(this, null), 3);
    }

    @Override public CoroutineScope getScope() {
        return delegate.getScope();
    }

    @Override public q4.f g() {
        return delegate.g();
    }
}

/*
 * Groups an Android context, a lazily resolved authenticator and a session store as one dependency
 * object.
 */
package app.auth2;

import android.content.Context;

import kotlin.Lazy;
import session.SessionStore;

public final class ServiceBundle implements ServiceDependencies {
    public final Context context;
    /**
     * Holds the Lazy as given; the constructor never resolves it, so the authenticator is not
     * created here.
     */
    public final Object authenticator;
    public final SessionStore sessionStore;

    public ServiceBundle(Context context, Lazy authenticator, SessionStore sessionStore) {
        super();
        this.context = context;
        this.authenticator = authenticator;
        this.sessionStore = sessionStore;
    }
}

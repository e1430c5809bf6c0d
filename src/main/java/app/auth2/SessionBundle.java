/*
 * Wraps one session store as a session dependency object.
 */
package app.auth2;

import session.SessionStore;

/**
 * Holds the session store.
 */
public final class SessionBundle implements SessionDependencies {
    public final SessionStore delegate;

    public SessionBundle(SessionStore delegate) {
        this.delegate = delegate;
    }
}

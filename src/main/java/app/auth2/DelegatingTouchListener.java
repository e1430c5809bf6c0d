package app.auth2;

import session.SessionStore;

/**
 * Holds the session store.
 */
public final class DelegatingTouchListener implements SessionDependencies {
    public final SessionStore delegate;

    /**
     * Keeps the given session store as is and adds no touch handling.
     */
    public DelegatingTouchListener(SessionStore delegate) {
        this.delegate = delegate;
    }
}

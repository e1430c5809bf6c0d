package app.billing;

import app.deletefiles.ComponentFactory;

public final class ActionHandler implements Action {
    public final Dependencies listener;
    public final ComponentFactory repository;

    /**
     * Both values are stored as given, with no null checks.
     */
    public ActionHandler(ComponentFactory repository, Dependencies listener) {
        this.repository = repository;
        this.listener = listener;
    }
}

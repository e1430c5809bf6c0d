package app.billing;

import app.deletefiles.ComponentFactory;

public final class ActionHandler implements Action {
    public final Dependencies dependencies;
    public final ComponentFactory deleteFilesFactory;

    /**
     * Both values are stored as given, with no null checks.
     */
    public ActionHandler(ComponentFactory deleteFilesFactory, Dependencies dependencies) {
        this.deleteFilesFactory = deleteFilesFactory;
        this.dependencies = dependencies;
    }
}

package app.billing;

import android.content.Context;
import app.domain.sheet.PaywallSheetFactory;
import app.modules.ParametersFactory;
import app.preferences.AppPreferences;
import app.purchase.PurchaseChecker;
import app.task.TaskManager;

/**
 * Fields and the types they hold: paywallFactory holds PaywallSheetFactory, taskManager TaskManager, settings
 * PurchaseChecker and fileSearcher ParametersFactory.
 */
public final class FileActions implements Dependencies {
    public final Context context;
    public final ParametersFactory fileSearcher;
    public final AppPreferences preferences;
    public final PaywallSheetFactory paywallFactory;
    public final TaskManager taskManager;
    public final PurchaseChecker settings;

    /**
     * The argument order differs from the field order.
     */
    public FileActions(Context context, TaskManager taskManager, AppPreferences preferences, PurchaseChecker settings, PaywallSheetFactory paywallFactory, ParametersFactory fileSearcher) {
        this.context = context;
        this.taskManager = taskManager;
        this.preferences = preferences;
        this.settings = settings;
        this.paywallFactory = paywallFactory;
        this.fileSearcher = fileSearcher;
    }
}

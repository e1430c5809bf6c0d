package app.billing;

import android.content.Context;
import app.domain.sheet.AnalyticsTracker;
import app.modules.ParametersFactory;
import app.preferences.AppPreferences;
import app.purchase.PurchaseChecker;
import app.task.TaskManager;

/**
 * Field names differ from their types: clock holds AnalyticsTracker, storage TaskManager, settings
 * PurchaseChecker and fileLimits ParametersFactory.
 */
public final class FileActions implements Dependencies {
    public final Context context;
    public final ParametersFactory fileLimits;
    public final AppPreferences preferences;
    public final AnalyticsTracker clock;
    public final TaskManager storage;
    public final PurchaseChecker settings;

    /**
     * The argument order differs from the field order.
     */
    public FileActions(Context context, TaskManager storage, AppPreferences preferences, PurchaseChecker settings, AnalyticsTracker clock, ParametersFactory fileLimits) {
        this.context = context;
        this.storage = storage;
        this.preferences = preferences;
        this.settings = settings;
        this.clock = clock;
        this.fileLimits = fileLimits;
    }
}

package app.picker;

import android.content.Context;

/**
 * Holds six collaborators exactly as passed, with no null checks. Field names differ from their
 * types (metrics is a PurchaseChecker, billing an AnalyticsTracker), so choose a field by its
 * type.
 */
public final class AppDependencies {
    public final Context context;
    public final app.task.TaskManager storage;
    public final app.registry.Registry registry;
    public final app.purchase.PurchaseChecker metrics;
    public final app.domain.sheet.AnalyticsTracker billing;
    public final app.modules.ParametersFactory files;

    public AppDependencies(
            Context context,
            app.task.TaskManager storage,
            app.registry.Registry registry,
            app.purchase.PurchaseChecker metrics,
            app.domain.sheet.AnalyticsTracker billing,
            app.modules.ParametersFactory files) {
        this.context = context;
        this.storage = storage;
        this.registry = registry;
        this.metrics = metrics;
        this.billing = billing;
        this.files = files;
    }
}

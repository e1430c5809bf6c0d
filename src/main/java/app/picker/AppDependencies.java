/*
 * Gathers the Android Context, task manager, permission checker, purchase checker, paywall sheet
 * factory and a scanner factory into one holder whose references are fixed at construction, so
 * picker classes such as FileRepositoryImpl take a single argument.
 */
package app.picker;

import android.content.Context;

public final class AppDependencies {
    public final Context context;
    public final app.task.TaskManager taskManager;
    public final app.permission.PermissionChecker permissionChecker;
    public final app.purchase.PurchaseChecker metrics;
    public final app.domain.sheet.PaywallSheetFactory billing;
    /**
     * Turns a ScanConfig into a StorageScanner when invoked, letting callers choose the scan
     * settings on each call.
     */
    public final kotlin.jvm.functions.Function1<app.storage.scan.ScanConfig, app.storage.scan.StorageScanner> scannerFactory;

    public AppDependencies(
            Context context,
            app.task.TaskManager taskManager,
            app.permission.PermissionChecker permissionChecker,
            app.purchase.PurchaseChecker metrics,
            app.domain.sheet.PaywallSheetFactory billing,
            kotlin.jvm.functions.Function1<app.storage.scan.ScanConfig, app.storage.scan.StorageScanner> scannerFactory) {
        this.context = context;
        this.taskManager = taskManager;
        this.permissionChecker = permissionChecker;
        this.metrics = metrics;
        this.billing = billing;
        this.scannerFactory = scannerFactory;
    }
}

package app.filemanager;

import android.content.Context;

import app.domain.sheet.PaywallSheetFactory;
import app.modules.ParametersFactory;
import app.purchase.PurchaseChecker;
import app.permission.PermissionChecker;
import app.task.TaskManager;

/**
 * Fields are final and set only in the constructor. Go by each field's type, since names such as
 * logger or similar do not describe what they hold.
 */
public final class FileManagerDependencies implements ComponentDependencies {
   public final Context context;
   public final TaskManager taskManager;
   public final PermissionChecker permissionChecker;
   public final PurchaseChecker logger;
   public final PaywallSheetFactory paywallFactory;
   public final DuplicatesListSettings listSettings;
   public final ParametersFactory parametersFactory;

   public FileManagerDependencies(
      Context context,
      TaskManager taskManager,
      PermissionChecker permissionChecker,
      PurchaseChecker logger,
      PaywallSheetFactory paywallFactory,
      DuplicatesListSettings listSettings,
      ParametersFactory parametersFactory
   ) {
      this.context = context;
      this.taskManager = taskManager;
      this.permissionChecker = permissionChecker;
      this.logger = logger;
      this.paywallFactory = paywallFactory;
      this.listSettings = listSettings;
      this.parametersFactory = parametersFactory;
   }
}

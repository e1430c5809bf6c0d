package app.filemanager;

import android.content.Context;

import app.domain.sheet.AnalyticsTracker;
import app.modules.ParametersFactory;
import app.purchase.PurchaseChecker;
import app.permission.PermissionChecker;
import app.task.TaskManager;

/**
 * Fields are final and set only in the constructor. Go by each field's type, since names such as
 * logger and storage do not describe what they hold.
 */
public final class FileManagerDependencies implements ComponentDependencies {
   public final Context context;
   public final TaskManager repository;
   public final PermissionChecker settings;
   public final PurchaseChecker logger;
   public final AnalyticsTracker storage;
   public final ListItemContent dispatcher;
   public final ParametersFactory network;

   public FileManagerDependencies(
      Context context,
      TaskManager repository,
      PermissionChecker settings,
      PurchaseChecker logger,
      AnalyticsTracker storage,
      ListItemContent dispatcher,
      ParametersFactory network
   ) {
      this.context = context;
      this.repository = repository;
      this.settings = settings;
      this.logger = logger;
      this.storage = storage;
      this.dispatcher = dispatcher;
      this.network = network;
   }
}

package app.search

import android.content.Context
import app.billing.FileActions
import app.domain.sheet.PaywallSheetFactory
import app.modules.ParametersFactory
import app.permission.PermissionChecker
import app.picker.AppDependencies
import app.picker.FeatureConfig
import app.preferences.AppPreferences
import app.purchase.PurchaseChecker
import app.storage.scan.StorageScanner
import app.task.TaskManager
import org.koin.dsl.module
import path.PathResolvers
import settings.ToolSettings

/**
 * What the three file tools' roots are built from (the main host's childFactory gets these):
 * smart search (FeatureConfig, AppDependencies), large files (FileActions as its
 * ChildDependencies). The duplicates tool's ComponentBinding, dependencies and settings and the delete
 * screen's factory (app.deletefiles.ComponentFactory) come from app.modules2.duplicatesModule.
 */
val fileToolsModule = module {
    // The large-file threshold the Preferences tab stores (bytes), read each time a tool opens.
    factory { FeatureConfig(ToolSettings(get<Context>()).largeFileThreshold.value) }
    // A factory, like the tool's other parts: each opening reads the premium check Koin holds then.
    factory {
        AppDependencies(get<Context>(), get<TaskManager>(), get<PermissionChecker>(), get<PurchaseChecker>(), get<PaywallSheetFactory>()) { config ->
            StorageScanner(get<Context>(), get<PathResolvers>(), config)
        }
    }
    single { AppPreferences(get<Context>().getSharedPreferences("app_preferences", Context.MODE_PRIVATE)) }
    // The large-file search task is resolved from its request by the parameters factory (case 3:
    // the scan task from its ScanConfig, which featureModule builds).
    single {
        FileActions(get<Context>(), get<TaskManager>(), get<AppPreferences>(), get<PurchaseChecker>(), get<PaywallSheetFactory>(),
            ParametersFactory(this, 3))
    }
}

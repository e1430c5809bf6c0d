package runners

import android.content.Context
import events.EventBus
import notifications.Notifier
import permissions.PermissionChecker
import settings.SettingsStore

/** What jobs are run with (app.modules.ModuleDefinition case 12); [runners] builds a JobRunner from its JobConfig. */
class JobEngine(
    val context: Context,
    val settings: SettingsStore,
    val eventBus: EventBus,
    val notifier: Notifier,
    val permissionChecker: PermissionChecker,
    val runners: (Any?) -> Any?,
)

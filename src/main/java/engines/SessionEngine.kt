package engines

import android.content.Context
import events.EventBus
import notifications.Notifier
import permissions.PermissionChecker
import settings.SettingsStore

/** What sessions are run with (app.modules.ModuleDefinition case 0); [sessions] builds a Session from its SessionConfig. */
class SessionEngine(
    val context: Context,
    val settings: SettingsStore,
    val eventBus: EventBus,
    val notifier: Notifier,
    val permissionChecker: PermissionChecker,
    val sessions: (Any?) -> Any?,
)

package app.batteryinfo

import app.navigation.GrantResult
import app.permission2.PermissionsRequestComponent
import com.arkivanov.essenty.lifecycle.Lifecycle
import kotlinx.coroutines.flow.update

/**
 * Follows the permission dialog's lifecycle. A permission granted on a settings screen gives no result
 * back, so the first time the dialog resumes after a finished request (never on its first resume) the
 * current permission is checked again and the outcome put in the dialog's state (the dialog hands it on:
 * app.mainscreen.PermissionDialog). Unsubscribes when the dialog is destroyed.
 */
class LifecycleCallbacks(
    private val lifecycle: Lifecycle,
    private val component: PermissionsRequestComponent,
) : Lifecycle.Callbacks {

    override fun onResume() {
        if (component.isFirstResume) {
            component.isFirstResume = false
            return
        }
        if (component.finished) {
            component.finished = false
            val granted = component.permissionChecker.isGranted(component.currentPermission)
            component.stateFlow.update { GrantResult(granted) }
        }
    }

    override fun onDestroy() {
        lifecycle.unsubscribe(this)
    }
}

/*
 * Drives the permission dialog one permission at a time: it walks the given array with an iterator
 * and publishes a message for the current permission in stateFlow. When the user asks, it starts a
 * request, and when told to, it moves on or finishes. A request runs in componentScope through
 * requestPermission, which sets finished and, for runtime permissions, puts the grant result into
 * stateFlow. onFinished is called once a move-on action finds the iterator exhausted.
 */
package app.permission2
import android.content.NewTaskIntents

import android.content.ActivityNotFoundException
import android.content.Context
import app.batteryinfo.LifecycleCallbacks
import app.components.AppComponentContext
import app.dialog.PermissionDialogAction
import app.logging.LogLevel
import app.logging.Logger
import app.navigation.FinishedRoute
import app.navigation.FurtherRoute
import app.navigation.GrantOutcome
import app.navigation.DialogMessage
import app.navigation.RequestRoute
import app.permission.PermissionChecker
import app.permission.PermissionRequester
import app.resources.PermissionLabels
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.mivetix.cleaner.R
import com.arkivanov.essenty.lifecycle.*

class PermissionsRequestComponent(
    componentContext: AppComponentContext,
    val context: Context,
    val permissionChecker: PermissionChecker,
    val permissionRequester: PermissionRequester,
    permissions: Array<String>,
    val onFinished: (FinishedRoute) -> Unit,
) : AppComponentContext by componentContext {

    val permissionIterator = permissions.iterator()

    var isFirstResume = true
    var finished = false

    // The first element is taken at construction, so an empty array throws NoSuchElementException
    // here.
    var currentPermission: String = permissionIterator.next()

    val stateFlow = MutableStateFlow<GrantOutcome>(
        DialogMessage(describePermission(currentPermission)),
    )

    init {
        val lifecycle = componentContext.lifecycle()
        lifecycle.subscribe(LifecycleCallbacks(lifecycle, this))
    }

    fun onAction(action: PermissionDialogAction) {
        when (action) {
            RequestRoute.INSTANCE -> {
                // Captured before launching, so a later move-on cannot change which permission
                // this request asks for.
                val permission = currentPermission

                componentScope.launch {
                    requestPermission(permission)
                }
            }
            FurtherRoute.INSTANCE -> {
                if (permissionIterator.hasNext()) {
                    currentPermission = permissionIterator.next()
                    stateFlow.update { DialogMessage(describePermission(currentPermission)) }
                } else {
                    onFinished(FinishedRoute)
                }
            }
        }
    }

    fun describePermission(permission: String): String {
        // Permissions with no entry in the label map fall back to the default label.
        val permissionStringRes =
            PermissionLabels.labels.getOrDefault(permission, R.string.permission_label_default)

        return context.getString(R.string.permission_request_message, context.getString(permissionStringRes))
    }

    fun openAppSettings(action: String) {
        try {
            context.startActivity(NewTaskIntents.forPackage(action, context.packageName))
        } catch (e: ActivityNotFoundException) {
            // When the package-scoped screen cannot be found, the plain action screen is opened
            // instead; an exception from this second start is not caught by the next clause.
            context.startActivity(NewTaskIntents.forAction(action))
        } catch (e: Exception) {
            if (Logger.isEnabled()) {
                Logger.log(LogLevel.ERROR, "PermissionsRequestDialog", "Unable to open permissions settings", e)
            }
        }
    }
}

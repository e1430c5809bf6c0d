/*
 * Runs one permission request for the dialog component and marks it finished; the all-files and
 * usage-access permissions open a settings screen instead of the runtime prompt and put no grant
 * result into the state.
 */
package app.permission2

import android.os.Build
import app.navigation.GrantResult
import app.requester.ActivityPermissionRequester
import kotlinx.coroutines.flow.update

internal suspend fun PermissionsRequestComponent.requestPermission(permission: String) {
    // Specific handling for the storage permission
    if (permission == android.Manifest.permission.MANAGE_EXTERNAL_STORAGE) {
        // Below Android 11 no screen opens, yet the request still ends as finished.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            openAppSettings(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
        }
        finished = true
        return
    }

    // Specific handling for the usage stats permission
    if (permission == android.Manifest.permission.PACKAGE_USAGE_STATS) {
        openAppSettings(android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS)
        finished = true
        return
    }

    val requester = permissionRequester as ActivityPermissionRequester
    require(requester.isInitialized) { "PermissionRequester is not initialized" }

    val launcher = requester.launcher

    // Without a launcher the result counts as denied and no prompt is shown.
    val grantResult = if (launcher == null) {
        false
    } else {
        launcher.launch(permission)

        requester.results.receive()
    }

    stateFlow.update { GrantResult(grantResult) }

    finished = true
}

/*
 * Decides whether the app holds an Android permission by one of three routes. All-files storage
 * access goes to the storage-manager check. Permissions tied to an app op go to an AppOpsManager
 * check. Every other permission goes to the runtime permission check. The companion map picks the
 * route and supplies the op name.
 */
package app.permission

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.Process

class PermissionChecker(
    val context: Context,
) {
    /**
     * Looked up once at construction; the !! throws at that point if the service is unavailable.
     */
    val appOpsManager = context.getSystemService(AppOpsManager::class.java)!!

    fun isGranted(permission: String): Boolean {
        if (permission == Manifest.permission.MANAGE_EXTERNAL_STORAGE) {
            return Environment.isExternalStorageManager()
        }

        // A permission absent from permissionOps falls through to a plain checkSelfPermission
        // result.
        val appOpsPermission = permissionOps[permission]

        if (appOpsPermission == null) {
            val result = context.checkSelfPermission(permission)

            return result == PackageManager.PERMISSION_GRANTED
        }

        // From API 29 (Q) on, unsafeCheckOpNoThrow is used, and older releases use the deprecated
        // checkOpNoThrow. Both check the op for this process's uid and package name.
        val result =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                appOpsManager.unsafeCheckOpNoThrow(
                    appOpsPermission,
                    Process.myUid(),
                    context.packageName,
                )
            } else {
                @Suppress("deprecation")
                appOpsManager.checkOpNoThrow(
                    appOpsPermission,
                    Process.myUid(),
                    context.packageName,
                )
            }
        // MODE_DEFAULT defers to the manifest permission state, and MODE_ALLOWED grants. Any other
        // mode, such as MODE_IGNORED or MODE_ERRORED, denies.
        return when (result) {
            AppOpsManager.MODE_DEFAULT -> {
                val manifestCheck = context.checkSelfPermission(permission)
                manifestCheck == PackageManager.PERMISSION_GRANTED
            }
            AppOpsManager.MODE_ALLOWED -> {
                true
            }
            else -> {
                false
            }
        }
    }

    companion object {
        val permissionOps =
            mapOf(
                Manifest.permission.PACKAGE_USAGE_STATS to AppOpsManager.OPSTR_GET_USAGE_STATS,
                Manifest.permission.READ_CONTACTS to AppOpsManager.OPSTR_READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS to AppOpsManager.OPSTR_WRITE_CONTACTS,
                Manifest.permission.READ_CALL_LOG to AppOpsManager.OPSTR_READ_CALL_LOG,
                Manifest.permission.WRITE_CALL_LOG to AppOpsManager.OPSTR_WRITE_CALL_LOG,
                Manifest.permission.RECEIVE_SMS to AppOpsManager.OPSTR_RECEIVE_SMS,
                Manifest.permission.READ_SMS to AppOpsManager.OPSTR_READ_SMS,
                Manifest.permission.WRITE_SETTINGS to AppOpsManager.OPSTR_WRITE_SETTINGS,
                Manifest.permission.CAMERA to AppOpsManager.OPSTR_CAMERA,
                Manifest.permission.READ_PHONE_STATE to AppOpsManager.OPSTR_READ_PHONE_STATE,
            )
    }
}

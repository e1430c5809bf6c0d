package app.resources

import android.Manifest
import com.mivetix.cleaner.R

/** The readable name of each permission the app asks for, as a string resource. */
object PermissionLabels {
    val labels: Map<String, Int> = mapOf(
        Manifest.permission.MANAGE_EXTERNAL_STORAGE to R.string.permission_label_all_files,
        Manifest.permission.WRITE_EXTERNAL_STORAGE to R.string.permission_label_storage,
        Manifest.permission.READ_EXTERNAL_STORAGE to R.string.permission_label_storage,
        Manifest.permission.PACKAGE_USAGE_STATS to R.string.permission_label_usage_stats,
    )
}

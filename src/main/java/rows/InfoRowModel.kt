package rows

import android.graphics.drawable.Drawable
import appinfo.AppSize

/**
 * One installed app in the app manager list. [installTimeSortKey] (the install time) and [lastUse] (the
 * last use) are what the sort comparators compare.
 */
data class InfoRowModel(
    val label: String,
    val packageName: String,
    val version: String,
    val versionCode: String,
    val size: AppSize,
    /** Last time the app was visible or used in the past month, or 0 when it was not. */
    val lastTimeUsed: Long,
    val icon: Drawable?,
    val isSelected: Boolean,
    /** When the package was first installed (PackageInfo.firstInstallTime). */
    val installTime: Long,
    /** Whether the app is part of the system image. */
    val isSystem: Boolean,
) {
    @JvmField
    val installTimeSortKey: Long = installTime

    @JvmField
    val lastUse: LastUse = LastUse(lastTimeUsed)
}

/** The last use of an app as a sort value. */
class LastUse(@JvmField val time: Long) {
    fun sortValue(): Long = time
}

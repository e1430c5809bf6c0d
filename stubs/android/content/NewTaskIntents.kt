// Stand-in for two settings-intent builders (android.content.Intent(action), with a package: uri or bare) that the minified build merged into a library facade; both start a new task, as the caller may hold the application context.
package android.content

import android.net.Uri

object NewTaskIntents {
    /** Intent(action, "package:" + packageName): an action for this app's package. */
    @JvmStatic
    fun forPackage(action: String, packageName: String): Intent =
        Intent(action, Uri.fromParts("package", packageName, null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    /** Intent(action): a bare action. */
    @JvmStatic
    fun forAction(action: String): Intent = Intent(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}

package intents

import android.content.Intent
import android.net.Uri

/**
 * An intent for a system settings screen about one package, such as
 * Settings.ACTION_APPLICATION_DETAILS_SETTINGS. It starts a new task, so any context can start it.
 */
fun settingsIntent(action: String, packageName: String): Intent =
    Intent(action, Uri.fromParts("package", packageName, null))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

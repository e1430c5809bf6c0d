// Stands for the intent builders merged into the minified a5.a_2 (l = an action for this app's package, j = a bare action; both start a new task, as the caller may hold the application context).
package a5

import android.content.Intent
import android.net.Uri

fun a_2.l(action: String, packageName: String): Intent =
    Intent(action, Uri.fromParts("package", packageName, null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

fun a_2.j(action: String): Intent = Intent(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

package app.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.coroutineScope

/** Opens [url] in the browser; without one, nothing happens. */
fun openUrl(context: Context, url: String) {
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        // No browser installed.
    }
}

/** Runs [block] in a child coroutine scope and returns once it and its children finish. */
suspend fun runScoped(block: suspend () -> Unit) = coroutineScope { block() }

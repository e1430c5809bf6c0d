package app.domain.sheet

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

/** Shows what the sheet hands it: a web address opens in the browser, any other text as a toast. */
object ActivityHelper {
    fun show(context: Context, text: String) {
        val uri = Uri.parse(text)
        if (uri.scheme == "http" || uri.scheme == "https") {
            val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(intent)
                return
            } catch (e: ActivityNotFoundException) {
                // No browser: fall through and show the address.
            }
        }
        Toast.makeText(context, text, Toast.LENGTH_LONG).show()
    }
}

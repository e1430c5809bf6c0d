@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.format

import android.content.Context
import android.text.format.DateUtils
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import java.util.Date

/** Date texts for lists, read with a hand-passed composer. */
object Formats {
    /** The date of [millis] in the device's medium date format, for example "Mar 5, 2024". */
    fun formatDate(millis: Long, composer: Composer): String {
        val context: Context = composer.consume(LocalContext)
        return android.text.format.DateFormat.getMediumDateFormat(context).format(Date(millis))
    }

    /** How long ago a day was, from its age in [days], for example "Yesterday" or "3 days ago". */
    fun formatElapsed(days: Long, composer: Composer): String {
        val now = System.currentTimeMillis()
        return DateUtils.getRelativeTimeSpanString(now - days * DateUtils.DAY_IN_MILLIS, now, DateUtils.DAY_IN_MILLIS).toString()
    }
}

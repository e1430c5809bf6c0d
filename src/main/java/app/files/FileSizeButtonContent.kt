/*
 * FileSizeButtonContent shows button text inside a RowScope. It formats sizeBytes as a short,
 * locale-aware size using the Context from LocalContext, then places it into the
 * button_compress_save string. When shouldExecute reports no work, the group is skipped and the
 * last text stays.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.files
import androidx.compose.ui.res.StringResourceCalls
import com.mivetix.cleaner.R

import app.ui.function.ComposableScopeContent
import androidx.compose.runtime.*
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextCalls
import android.content.Context
import android.text.format.Formatter
import androidx.compose.ui.platform.LocalContext

class FileSizeButtonContent(val sizeBytes: Long) : ComposableScopeContent {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val scope = p1 as RowScope
        val c = p2 as Composer
        val changed = (p3 as Number).toInt()
        if (c.shouldExecute(1 and changed, (changed and 0x11) != 16)) {
            // The Context is read through the composer, so the text follows whatever LocalContext
            // provides at this point in the tree.
            val context = c.consume(LocalContext) as Context
            // The formatted size is the only entry in args passed to StringResourceCalls.stringResource with resource
            // R.string.button_compress_save.
            val size = Formatter.formatShortFileSize(context, sizeBytes)
            val args = arrayOfNulls<Any>(1)
            args[0] = size
            TextCalls.Text(StringResourceCalls.stringResource(R.string.button_compress_save, args, c), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070)
        } else {
            c.skipToGroupEnd()
        }
        // Always returns Unit, whether the text was drawn or skipped.
        return kotlin.Unit
    }
}

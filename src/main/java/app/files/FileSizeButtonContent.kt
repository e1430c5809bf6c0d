package app.files

import U.*
import androidx.compose.foundation.layout.RowScope
import Q.d2_2
import android.content.Context
import android.text.format.Formatter
import androidx.compose.ui.platform.LocalContext

class FileSizeButtonContent(val sizeBytes: Long) : X8.f {

    override fun b(p1: Any?, p2: Any?, p3: Any?): Any {
        val scope = p1 as RowScope
        val c = p2 as U.p_2
        val x = (p3 as Number).toInt()
        if (c.N(1 and x, (x and 0x11) != 16)) {
            val context = c.j(LocalContext) as Context
            // The formatted size is the only entry in args passed to a5.a_2.G with resource
            // 2131886128.
            val size = Formatter.formatShortFileSize(context, sizeBytes)
            val args = arrayOfNulls<Any>(1)
            args[0] = size
            d2_2.b(a5.a_2.G(2131886128, args, c), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070)
        } else {
            c.Q()
        }
        return kotlin.Unit
    }
}

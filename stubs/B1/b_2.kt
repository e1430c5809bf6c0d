// androidx.core.view.ViewCompat.setImportantForContentCapture(view, IMPORTANT_FOR_CONTENT_CAPTURE_YES) as the compose host calls it (API 30 on)
package B1

import android.view.View
import androidx.core.view.ViewCompat

object b_2 {
    @JvmStatic
    fun g(view: View) = ViewCompat.setImportantForContentCapture(view, ViewCompat.IMPORTANT_FOR_CONTENT_CAPTURE_YES)
}

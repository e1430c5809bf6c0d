// androidx.core.view.ViewCompat.setImportantForContentCapture(view, IMPORTANT_FOR_CONTENT_CAPTURE_YES) as the compose host calls it (API 30 on)
package androidx.core.view

import android.view.View

object ViewCompatApi30 {
    @JvmStatic
    fun setImportantForContentCapture(view: View) =
        ViewCompat.setImportantForContentCapture(view, ViewCompat.IMPORTANT_FOR_CONTENT_CAPTURE_YES)
}

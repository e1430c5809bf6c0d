// androidx.core.view.ViewCompat's API 29 helper: View.getContentCaptureSession()
package androidx.core.view

import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.annotation.RequiresApi

object ViewCompatApi29 {
    @RequiresApi(29)
    @JvmStatic
    fun getContentCaptureSession(view: View): ContentCaptureSession? = view.contentCaptureSession
}

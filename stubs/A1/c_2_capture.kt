// android.view.View.getContentCaptureSession() (API 29 on), a member of the same bundled androidx helper class as c_2.kt
package A1

import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.annotation.RequiresApi

@RequiresApi(29)
fun c_2.a(view: View): ContentCaptureSession? = view.contentCaptureSession

package app.billing.flow

import android.content.Context
import app.component.AppComponentContext
import app.util.openUrl
import com.mivetix.cleaner.R

/** The Preferences tab's about screen: the app's version and the privacy policy. */
class InfoComponent(
    componentContext: AppComponentContext,
    val context: Context,
    private val onClose: () -> Unit,
) : AppComponentContext by componentContext {

    /** The installed version's name (the manifest's versionName). */
    val version: String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()

    fun openPrivacyPolicy() = openUrl(context, context.getString(R.string.privacy_policy_url))

    fun close() = onClose()
}

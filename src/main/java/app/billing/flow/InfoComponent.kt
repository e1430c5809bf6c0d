package app.billing.flow

import android.content.Context
import app.billing5.OpenPrivacyPolicy
import app.billing5.OpenTermsOfUse
import app.billing5.ShowContactInformation
import app.component.AppComponentContext
import app.results.InfoOutput
import app.ui.screens.SupportEmailAction
import app.util.openUrl
import com.mivetix.cleaner.R

/**
 * The Preferences tab's about screen: the app's version, the privacy policy, the terms of use and
 * the contact information (the support address, which writes an e-mail to it).
 */
class InfoComponent(
    componentContext: AppComponentContext,
    val context: Context,
    private val onClose: () -> Unit,
) : AppComponentContext by componentContext {

    /** The installed version's name (the manifest's versionName). */
    val version: String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()

    /** Writes to the support address as the Support screen does. */
    private val support = SupportComponent(this, context, onClose)

    fun onOutput(output: InfoOutput) {
        when (output) {
            is OpenPrivacyPolicy -> openUrl(context, context.getString(R.string.privacy_policy_url))
            is OpenTermsOfUse -> openUrl(context, context.getString(R.string.terms_of_use_url))
            is ShowContactInformation -> SupportEmailAction(support, 1)()
        }
    }

    fun close() = onClose()
}

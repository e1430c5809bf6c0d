/*
 * Runs a support action when invoked. A kind of 0 sends a support navigation event to the
 * component, and any other kind opens a mail compose screen prefilled with the support address and
 * subject. If no app can take the intent, the failure is logged when logging is enabled and a
 * short toast is shown.
 */
package app.ui.screens

import com.mivetix.cleaner.R
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.billing.flow.PreferencesSupportComponent
import app.billing5.SupportChannel
import app.input.LogLevel
import app.input.Logger
import app.preferences.SupportNavigationEvent

/**
 * Implementing () -> Unit lets an instance be passed wherever a no-argument click lambda is
 * expected.
 */
internal class SupportEmailAction(
    val component: PreferencesSupportComponent,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> component.onEvent(SupportNavigationEvent)
            else -> when (SupportChannel.Email) {
                SupportChannel.Email -> {
                    val context = component.context
                    val email = context.getString(R.string.support_email)
                    val subject = context.getString(R.string.support_email_subject)
                    val selector = Intent(Intent.ACTION_SENDTO)
                    // The mailto URI carries the address and subject, each URL-encoded.
                    // No MIME type: mail apps' mailto filters name none, so a typed selector would
                    // match no app.
                    selector.setDataAndType(
                        Uri.parse("mailto:" + Uri.encode(email) + "?subject=" + Uri.encode(subject)),
                        null
                    )
                    // Address and subject also go into SEND extras, for mail apps that read extras
                    // instead of the mailto URI.
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                    intent.putExtra(Intent.EXTRA_SUBJECT, subject)
                    // Only mail apps match the SENDTO selector.
                    intent.selector = selector
                    // Starting an activity from a context that is not an Activity requires
                    // FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
                    // startActivity throws when no installed app matches the intent; the catch
                    // keeps the click from crashing the app.
                    try {
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        if (Logger.isEnabled()) {
                            Logger.log(LogLevel.ERROR, "PreferencesSupportComponent", "Unable to open email client", e)
                        }
                        Toast.makeText(context, R.string.no_email_app, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}

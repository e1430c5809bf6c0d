package app.settings

import app.billing5.OpenPrivacyPolicy
import app.prefs.AboutComponent

/** The about screen's clicks: 1 is its item (the privacy policy output); any other kind closes the screen. */
class AboutAction(private val about: AboutComponent, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> about.onOutput(OpenPrivacyPolicy.instance)
            else -> about.close()
        }
    }
}

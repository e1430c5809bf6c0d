package app.settings

import app.prefs.AboutComponent

/** The about screen's clicks: 1 is its item (the privacy policy); any other kind closes the screen. */
class AboutAction(private val about: AboutComponent, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> about.openPrivacyPolicy()
            else -> about.close()
        }
    }
}

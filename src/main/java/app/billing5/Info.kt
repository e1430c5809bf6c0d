package app.billing5

import app.billing.flow.InfoComponent

/**
 * SettingsChild variant wrapping an InfoComponent, with equality decided by that component.
 */
data class Info(val component: InfoComponent) : SettingsChild()

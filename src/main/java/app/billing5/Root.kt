package app.billing5

import app.billing.flow.RootComponent

/**
 * SettingsChild variant wrapping a RootComponent, with equality decided by that component.
 */
data class Root(val component: RootComponent) : SettingsChild()

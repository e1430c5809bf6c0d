package app.billing5

import app.billing.flow.SearchPreferencesComponent

/**
 * SettingsChild variant wrapping a SearchPreferencesComponent, with equality decided by that
 * component.
 */
data class SearchPreferences(val component: SearchPreferencesComponent) : SettingsChild()

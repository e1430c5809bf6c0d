package app.tabs

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The main tabs: the main screen, the preferences, and an empty placeholder that reselecting a tab
 * passes through. The tabs component names them FirstTab, SecondTab and Empty.
 */
@Serializable
@SerialName("com.mivetix.domain.components.mainComponents.tabs.MainTabsComponent.Configuration")
sealed class TabsConfiguration {
    companion object {
        val FirstTab: TabsConfiguration get() = Main
        val SecondTab: TabsConfiguration get() = Preferences
        val Empty: TabsConfiguration get() = Placeholder
    }
}

@Serializable
@SerialName("com.mivetix.domain.components.mainComponents.tabs.MainTabsComponent.Configuration.Main")
data object Main : TabsConfiguration()

@Serializable
@SerialName("com.mivetix.domain.components.mainComponents.tabs.MainTabsComponent.Configuration.Placeholder")
data object Placeholder : TabsConfiguration()

@Serializable
@SerialName("com.mivetix.domain.components.mainComponents.tabs.MainTabsComponent.Configuration.Preferences")
data object Preferences : TabsConfiguration()

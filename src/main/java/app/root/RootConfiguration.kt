package app.root

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What the root shows: the onboarding pages, or the main tabs. */
@Serializable
@SerialName("com.mivetix.domain.components.rootComponent.RootComponent.Configuration")
sealed class RootConfiguration

@Serializable
@SerialName("com.mivetix.domain.components.rootComponent.RootComponent.Configuration.Onboarding")
data object Onboarding : RootConfiguration()

@Serializable
@SerialName("com.mivetix.domain.components.rootComponent.RootComponent.Configuration.Tabs")
data object Tabs : RootConfiguration()

/** The root configuration under the name the stack transformers use. */
typealias RootConfig = RootConfiguration

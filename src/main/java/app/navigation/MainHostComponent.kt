package app.navigation

import app.main.MenuComponent
import kotlinx.serialization.KSerializer
import org.koin.core.component.KoinComponent

/**
 * The main tab's host: a stack of [Screen] routes (the dashboard at the bottom, one tool screen
 * above it) and the permission dialog slot. The dashboard's grid reaches it as a [MenuComponent];
 * the tools' dependencies come from the app's Koin.
 */
interface MainHostComponent : MenuComponent, KoinComponent {

    /** The host's stack configurations: the [Screen] routes, saved under this serial name. */
    object Configuration {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<Screen> = Screen.Companion.serializer() as KSerializer<Screen>
    }
}

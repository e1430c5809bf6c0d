package root

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.inject.MainTabsComponent
import app.inject.TabChild
import app.mainscreen.MainScreenContent
import app.inject.TabsContentLambda
import app.prefs.PreferencesContent
import app.theme.AppTheme
import app.theme.ColorScheme
import app.theme.defaultColorScheme
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/**
 * Draws the root's active child inside the app theme, with the theme's text colour as the content colour, and
 * Material's colours taken from the theme's (outside it, so the theme's text style and ripple stay), so that
 * Material's buttons, chips and sheets read on the theme's dark background.
 */
@Composable
fun RootContent(root: RootComponent) {
    MaterialTheme(colorScheme = materialColors(defaultColorScheme())) {
        AppTheme.AppTheme {
            CompositionLocalProvider(LocalContentColor provides AppTheme.colors.textPrimary) { RootChildren(root) }
        }
    }
}

/** Material's dark scheme in the theme's colours. */
private fun materialColors(colors: ColorScheme) = darkColorScheme(
    primary = colors.primary,
    onPrimary = colors.onPrimary,
    background = colors.background,
    onBackground = colors.onBackground,
    surface = colors.surfaceDark,
    onSurface = colors.onSurfaceDark,
    surfaceVariant = colors.surfaceLight,
    onSurfaceVariant = colors.onBackgroundVariant,
    surfaceContainerLow = colors.surfaceDark,
)

@Composable
private fun RootChildren(root: RootComponent) {
    Children(stack = root.stack, modifier = Modifier.fillMaxSize()) { child ->
        when (val instance = child.instance) {
            is RootComponent.Child.Tabs -> TabsContent(instance.component)
            // The onboarding pages are not drawn yet: an empty themed screen.
            is RootComponent.Child.Onboarding ->
                Box(Modifier.fillMaxSize().background(AppTheme.colors.background))
        }
    }
}

/** The active tab above the tab bar: the main tab's dashboard, or the preferences tab's stack. */
@Composable
private fun TabsContent(component: MainTabsComponent) {
    val slots by component.stack.subscribeAsState()
    Column(Modifier.fillMaxSize().background(AppTheme.colors.background)) {
        val main = (slots.active.instance as? TabChild.Main)?.dashboard
        if (main != null) MainScreenContent(main, Modifier.weight(1f).fillMaxWidth())
        else PreferencesTab(slots.active.instance, Modifier.weight(1f).fillMaxWidth())
        // The tab bar, in the compiled form that takes the composer by hand.
        TabsContentLambda(slots.active.configuration, component, 2).invoke(currentComposer, 0)
    }
}

/** The preferences tab's stack; the placeholder tab (while a tab is reselected) draws nothing. */
@Composable
private fun PreferencesTab(child: TabChild, modifier: Modifier) {
    val settings = (child as? TabChild.Preferences)?.settings
    if (settings != null) PreferencesContent(settings, modifier) else Box(modifier)
}

package root

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppTheme
import com.arkivanov.decompose.extensions.compose.stack.Children

/** Draws the root's active child inside the app theme. */
@Composable
fun RootContent(root: RootComponent) {
    AppTheme.AppTheme {
        Children(stack = root.stack, modifier = Modifier.fillMaxSize()) { child ->
            when (child.instance) {
                // The onboarding pages and the tab screens are not drawn yet: an empty themed screen.
                is RootComponent.Child.Onboarding,
                is RootComponent.Child.Tabs ->
                    Box(Modifier.fillMaxSize().background(AppTheme.colors.background))
            }
        }
    }
}

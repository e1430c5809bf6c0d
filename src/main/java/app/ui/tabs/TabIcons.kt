/*
 * Holds ready composable slots that draw the icons and labels of the two main tabs.
 */
package app.ui.tabs

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mivetix.cleaner.R

/** Icons and labels of the main screen's two tabs: the dashboard and the settings. */
object TabIcons {
    /**
     * The icons pass a null content description, so accessibility services do not describe them.
     */
    val firstTabIcon: @Composable () -> Unit = { Icon(Icons.Filled.Home, contentDescription = null) }
    /**
     * The labels read their text from string resources when composed, so they follow the current
     * locale.
     */
    val firstTabLabel: @Composable () -> Unit = { Text(stringResource(R.string.tab_main)) }
    val secondTabIcon: @Composable () -> Unit = { Icon(Icons.Filled.Settings, contentDescription = null) }
    val secondTabLabel: @Composable () -> Unit = { Text(stringResource(R.string.tab_settings)) }
}

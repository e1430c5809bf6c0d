package app.mainscreen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.navigation.Destination

/**
 * The tool screens of the main host that are not in yet draw nothing. Retired (deleted) when
 * ToolScreens.kt comes in with the hubs.
 */
@Composable
fun ToolScreen(child: Destination, modifier: Modifier) = Unit

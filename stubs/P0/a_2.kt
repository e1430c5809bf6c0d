// Stand-in for the minified Compose UI ToggleableState (androidx.compose.ui.state.ToggleableState).
package P0

typealias a_2 = androidx.compose.ui.state.ToggleableState

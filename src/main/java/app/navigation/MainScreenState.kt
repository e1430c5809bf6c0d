/*
 * Wraps a MainScreenComponent as a screen child, printed as MainScreen(component=...).
 */
package app.navigation

import app.mainscreen.MainScreenComponent

data class MainScreenState(
    val component: MainScreenComponent,
): ScreenChild() {
    override fun toString(): String = "MainScreen(component=$component)"
}

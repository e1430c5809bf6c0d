package app.screens

import app.component.ComponentContext

/** The result screen: its [root] navigates, its [owner] gives the scope the progress task runs in. */
interface ResultComponent {
    val root: ScreenRoot
    val owner: ComponentContext
}

/*
 * Navigation state for a slot holding at most one child. A null configuration gives an empty child
 * list, and any other value gives one child in the RESUMED status.
 */
package app.navstate
import com.arkivanov.decompose.router.children.ChildNavState
import com.arkivanov.decompose.router.children.SimpleChildNavState
import com.arkivanov.decompose.router.children.ChildListNavState

data class SlotNavState(
    val configuration: Any?
) : ChildListNavState {
    val children: List<Any> = if (configuration == null) listOf() else listOf(
        SimpleChildNavState(
            configuration,
            ChildNavState.Status.RESUMED
        )
    )

    override fun childList(): List<*> = children
}

package app.navstate

import com.arkivanov.decompose.router.children.NavigationSource
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.value.Value
import kotlinx.serialization.KSerializer

/** Shows the slot's child for [configuration] (Decompose's SlotNavigation.activate). */
fun SlotRouter.activate(configuration: Any, onComplete: () -> Unit = {}) {
    register({ configuration }) { _, _ -> onComplete() }
}

/** Removes the slot's child (Decompose's SlotNavigation.dismiss). */
fun SlotRouter.dismiss(onComplete: (isSuccess: Boolean) -> Unit = {}) {
    register({ null }) { new, old -> onComplete(new == null && old != null) }
}

/** Decompose's childSlot driven by a [SlotRouter]; the child is dismissed by back when [handleBackButton] is set. */
@Suppress("UNCHECKED_CAST")
fun <C : Any, T : Any> app.component.ComponentContext.createBoundedChildSlot(
    router: SlotRouter,
    serializer: KSerializer<C>?,
    key: String = "DefaultChildSlot",
    handleBackButton: Boolean = false,
    childFactory: (C, app.component.ComponentContext) -> T,
): Value<ChildSlot<C, T>> =
    childSlot(
        source = router as NavigationSource<SlotNavigation.Event<C>>,
        serializer = serializer,
        key = key,
        handleBackButton = handleBackButton,
        childFactory = childFactory,
    )

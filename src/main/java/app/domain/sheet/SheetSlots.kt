package app.domain.sheet

import app.navstate.SlotRouter
import app.navstate.createBoundedChildSlot
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer

/** Decompose's childSlot driven by a [SlotRouter]. */
fun <C : Any, T : Any> ComponentContext.createSlot(
    router: SlotRouter,
    serializer: KSerializer<C>?,
    key: String,
    handleBackButton: Boolean = false,
    childFactory: (C, ComponentContext) -> T,
): Value<ChildSlot<C, T>> = createBoundedChildSlot(router, serializer, key, handleBackButton, childFactory)

/** The component's coroutine scope (cancelled when it is destroyed). */
fun ComponentContext.coroutineScope(): CoroutineScope = scope

/** Loads the plans (the Reload action, and the sheet's start). */
internal suspend fun BillingComponent.initialLoad() = InitialLoadCoroutine(this)()

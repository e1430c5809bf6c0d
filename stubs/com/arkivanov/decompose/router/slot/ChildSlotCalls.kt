// Stand-in for Decompose childSlot (com.arkivanov.decompose.router.slot.childSlot) as the minified build calls it: untyped navigation source, a defaults mask.
package com.arkivanov.decompose.router.slot

import com.arkivanov.decompose.GenericComponentContext
import com.arkivanov.decompose.router.children.NavigationSource
import com.arkivanov.decompose.value.Value
import kotlinx.serialization.KSerializer

object ChildSlotCalls {
    /**
     * childSlot(source, serializer, initialConfiguration, key, handleBackButton, childFactory) on
     * [context]: a null key with mask bit 3 takes the default key; the navigation source carries
     * untyped configurations.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun <Ctx : GenericComponentContext<Ctx>, C : Any, T : Any> childSlot(
        context: Ctx,
        source: NavigationSource<*>,
        serializer: KSerializer<C>?,
        initialConfiguration: () -> C?,
        key: String?,
        handleBackButton: Boolean,
        childFactory: (C, Ctx) -> T,
        defaultsMask: Int,
    ): Value<ChildSlot<C, T>> =
        context.childSlot(
            source = source as NavigationSource<SlotNavigation.Event<C>>,
            serializer = serializer,
            initialConfiguration = initialConfiguration,
            key = key ?: "DefaultChildSlot",
            handleBackButton = handleBackButton,
            childFactory = childFactory,
        )
}

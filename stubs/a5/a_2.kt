// Stand-in for the minified Compose UI resources facade (androidx.compose.ui.res.stringResource) called with a hand-passed composer.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package a5

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import com.arkivanov.decompose.router.slot.childSlot

object a_2 {
    /** stringResource(id): read through the composer, so the caller recomposes when the configuration changes. */
    @JvmStatic
    fun F(id: Int, composer: Composer): String {
        composer.consume(LocalConfiguration)
        return composer.consume(LocalContext).resources.getString(id)
    }

    /** stringResource(id, *formatArgs) */
    @JvmStatic
    fun G(id: Int, formatArgs: Array<Any?>, composer: Composer): String {
        composer.consume(LocalConfiguration)
        return composer.consume(LocalContext).resources.getString(id, *formatArgs)
    }

    /**
     * Decompose's childSlot(source, serializer, initialConfiguration, key, handleBackButton,
     * childFactory) as the minified build calls it: a null key with mask bit 3 takes the default
     * key; the navigation source carries untyped configurations (AnySlotNavigation).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun <Ctx : com.arkivanov.decompose.GenericComponentContext<Ctx>, C : Any, T : Any> g(
        context: Ctx,
        source: com.arkivanov.decompose.router.children.NavigationSource<*>,
        serializer: kotlinx.serialization.KSerializer<C>?,
        initialConfiguration: () -> C?,
        key: String?,
        handleBackButton: Boolean,
        childFactory: (C, Ctx) -> T,
        defaultsMask: Int,
    ): com.arkivanov.decompose.value.Value<com.arkivanov.decompose.router.slot.ChildSlot<C, T>> =
        context.childSlot(
            source = source as com.arkivanov.decompose.router.children.NavigationSource<com.arkivanov.decompose.router.slot.SlotNavigation.Event<C>>,
            serializer = serializer,
            initialConfiguration = initialConfiguration,
            key = key ?: "DefaultChildSlot",
            handleBackButton = handleBackButton,
            childFactory = childFactory,
        )
}

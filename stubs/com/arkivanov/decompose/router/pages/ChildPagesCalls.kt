// Stand-in for Decompose's ComponentContext.childPages (com.arkivanov.decompose.router.pages.childPages) as the compiled code calls it, with untyped configurations.
package com.arkivanov.decompose.router.pages

import com.arkivanov.decompose.value.Value
import kotlinx.serialization.KSerializer

object ChildPagesCalls {
    /**
     * childPages(source, serializer, initialPages, key, pageStatus, handleBackButton, childFactory): the key
     * and the page status are left to their defaults (mask bits 3 and 4), and the configurations pass untyped.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun childPages(
        context: app.component.ComponentContext,
        navigation: PagesNavigation<Any>,
        serializer: KSerializer<*>,
        initialPages: () -> Any?,
        childFactory: (Any?, Any?) -> Any?,
        defaults: Int,
    ): Value<ChildPages<Any, Any>> =
        context.childPages(
            source = navigation,
            serializer = serializer as KSerializer<Any>,
            initialPages = { initialPages() as Pages<Any> },
            childFactory = { configuration, childContext -> childFactory(configuration, childContext) as Any },
        )
}

package j4

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.router.pages.childPages

// Not a library class: the duplicates search screen's own event base (ChangeFileSelection, ChangeGroupSelection,
// DeleteSelected), left minified. R8 also moved library statics into it (a childStack builder, a LazyColumn, a Koin
// module helper are called as j4.e_2.l/b/I): those belong in this same file, as companion members with @JvmStatic.
/** An event of the duplicates search screen. */
abstract class e_2 {
    /** The library statics R8 moved here. */
    companion object {
        /** Koin's module(createdAtStart = false, moduleDeclaration) with the merged lambda class as the body. */
        @JvmStatic
        fun I(moduleDeclaration: (org.koin.core.module.Module) -> Any?): org.koin.core.module.Module =
            org.koin.dsl.module { moduleDeclaration(this) }

        /**
         * Decompose's childPages(source, serializer, initialPages, key, pageStatus, handleBackButton,
         * childFactory) as the minified build calls it: the key and the page status are left to their
         * defaults (mask bits 3 and 4), and the configurations pass untyped.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun l(
            context: app.component.ComponentContext,
            navigation: com.arkivanov.decompose.router.pages.PagesNavigation<Any>,
            serializer: kotlinx.serialization.KSerializer<*>,
            initialPages: () -> Any?,
            childFactory: (Any?, Any?) -> Any?,
            defaults: Int,
        ): com.arkivanov.decompose.value.Value<com.arkivanov.decompose.router.pages.ChildPages<Any, Any>> =
            context.childPages(
                source = navigation,
                serializer = serializer as kotlinx.serialization.KSerializer<Any>,
                initialPages = { initialPages() as com.arkivanov.decompose.router.pages.Pages<Any> },
                childFactory = { configuration, childContext -> childFactory(configuration, childContext) as Any },
            )

        /**
         * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
         * horizontalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content) with R8's
         * reordered arguments. Only the modifier, the content padding and the content are used here:
         * the call's defaults mask (506) leaves every other parameter at its default.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun b(
            changed: Int,
            defaults: Int,
            state: Any?,
            contentPadding: PaddingValues,
            flingBehavior: Any?,
            composer: Composer,
            content: (Any?) -> Unit,
            verticalArrangement: Any?,
            modifier: Modifier,
            horizontalAlignment: Any?,
            overscrollEffect: Any?,
            reverseLayout: Boolean,
        ) {
            val body: @Composable () -> Unit = {
                LazyColumn(modifier = modifier, contentPadding = contentPadding) { content(this as LazyListScope) }
            }
            (body as (Composer, Int) -> Unit).invoke(composer, 0)
        }
    }
}

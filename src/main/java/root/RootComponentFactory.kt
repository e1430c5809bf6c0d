package root

import com.arkivanov.decompose.ComponentContext
import com.mivetix.components.DefaultAppComponentContext

/** Builds the root component over the retained context that MainActivity keeps. */
class RootComponentFactory {

    fun create(componentContext: ComponentContext): RootComponent =
        RootComponent(DefaultAppComponentContext(componentContext))
}

package root

import app.root.Onboarding
import app.root.RootConfiguration
import app.root.Tabs
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.value.Value
import com.mivetix.components.AppComponentContext

/**
 * The root of the component tree: a stack of [RootConfiguration]s that starts on the main tabs.
 */
class RootComponent(
    componentContext: AppComponentContext,
) : AppComponentContext by componentContext {

    private val navigation = StackNavigation<RootConfiguration>()

    val stack: Value<ChildStack<RootConfiguration, Child>> =
        childStack(
            source = navigation,
            serializer = RootConfiguration.serializer(),
            initialConfiguration = Tabs,
            handleBackButton = true,
            childFactory = ::createChild,
        )

    private fun createChild(configuration: RootConfiguration, componentContext: AppComponentContext): Child =
        when (configuration) {
            Onboarding -> Child.Onboarding(componentContext)
            Tabs -> Child.Tabs(componentContext)
        }

    /** A root child; each holds the context its screen's component is built from. */
    sealed class Child {
        abstract val componentContext: AppComponentContext

        class Onboarding(override val componentContext: AppComponentContext) : Child()

        class Tabs(override val componentContext: AppComponentContext) : Child()
    }
}

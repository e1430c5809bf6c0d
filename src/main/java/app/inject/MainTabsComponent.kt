/*
 * Hosts a Decompose child stack of tab configurations, driven by tabNavigation and filled through
 * tabsFactory. switchTo checks whether the requested tab is already active. If it is, it first
 * navigates with a TabsContentLambda callback, which then issues a follow-up navigation. Every
 * call then ends with a second navigation whose callback does nothing. onEvent turns a tab-bar
 * index into a configuration.
 */
package app.inject

import app.components.AppComponentContext
import app.factory.ComponentFactoryHolder
import app.lambdas.LambdaFactory
import app.navigation.NavigationHolder
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack

class MainTabsComponent(
    componentContext: AppComponentContext,
    val tabsFactory: ComponentFactoryHolder,
    val navigation: NavigationHolder
) : AppComponentContext by componentContext {

    val tabNavigation = StackNavigation<TabConfiguration>()

    /**
     * Built once at construction and starts on FirstTab. With handleBackButton false, this stack
     * never consumes the system back press.
     */
    val stack =
        childStack(
            source = tabNavigation,
            serializer = TabConfiguration.serializer(),
            initialConfiguration = TabConfiguration.FirstTab,
            handleBackButton = false,
            childFactory = ::createChild
        )

    private fun createChild(configuration: TabConfiguration, componentContext: AppComponentContext): TabChild =
        tabsFactory.create(configuration, componentContext)

    @Suppress("UNCHECKED_CAST")
    fun switchTo(configuration: TabConfiguration) {
        // Configurations are compared by equality, so reselecting the active tab takes the extra
        // branch before the common navigate.
        val isReselected = stack.value.active.configuration == configuration

        // The active tab was selected again
        if (isReselected) {
            val configurations = arrayOf<TabConfiguration>(TabConfiguration.Empty)
            tabNavigation.navigate(LambdaFactory(21, configurations), TabsContentLambda(this, configuration))
        }

        // Runs on every call, including after a reselect. DefinitionFactory(0) returns Unit for
        // its kind, so this completion callback has no effect.
        tabNavigation.navigate(
            LambdaFactory(20, configuration),
            DefinitionFactory(0) as (List<TabConfiguration>, List<TabConfiguration>) -> Unit
        )
    }

    /** A tab of the bar was chosen: 0 the main tab, any other the preferences. */
    fun onEvent(event: app.tabs.TabSelected) =
        switchTo(if (event.index == 0) TabConfiguration.FirstTab else TabConfiguration.SecondTab)
}

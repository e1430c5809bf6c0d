/*
 * One callable covers three roles, chosen by mode. Mode 0 is a navigation completion callback that
 * navigates the component's tabNavigation again. Mode 1 emits the two TabBarItem entries. Any
 * other mode emits a TabBar whose content is a remembered mode-1 instance. The secondary
 * constructor always builds mode 0. The Compose modes read p1 as the Composer and p2 as the
 * changed flags.
 */
package app.inject

import androidx.compose.runtime.Composer
import androidx.compose.runtime.*
import app.lambdas.LambdaFactory
import app.ui.tabbar.TabBar
import app.ui.tabbar.TabBarItem
import app.ui.tabs.TabClickAction
import app.ui.tabs.TabIcons
import androidx.compose.runtime.ComposableLambdaCalls

class TabsContentLambda(
    val configuration: TabConfiguration,
    val component: MainTabsComponent,
    val mode: Int
) : (Any?, Any?) -> Unit {

    /**
     * Used by MainTabsComponent.switchTo on reselection, so the follow-up navigation runs only
     * after the first one completes.
     */
    constructor(component: MainTabsComponent, configuration: TabConfiguration) : this(configuration, component, 0)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0 -> {
                // The callback is DefinitionFactory(1), whose invoke returns Unit, so nothing runs
                // after this second navigation.
                component.tabNavigation.navigate(
                    LambdaFactory(22, configuration),
                    DefinitionFactory(1) as (List<TabConfiguration>, List<TabConfiguration>) -> Unit
                )
            }
            1 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // The item group runs only when shouldExecute allows it; for example changed = 2
                // passes 0 and false. Otherwise skipToGroupEnd keeps what was emitted before.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Selection is by equality with the configuration captured in this instance,
                    // so exactly one of the two items is marked when it is FirstTab or SecondTab.
                    val firstSelected = configuration == TabConfiguration.FirstTab
                    val firstIcon = TabIcons.firstTabIcon
                    val firstLabel = TabIcons.firstTabLabel
                    val firstChanged = composer.changedInstance(component)
                    var firstOnClick = composer.rememberedValue()
                    val empty = Composer.Empty
                    // The click handler is remembered until the component changes
                    if (firstChanged || firstOnClick === empty) {
                        firstOnClick = TabClickAction(component, 0)
                        composer.updateRememberedValue(firstOnClick)
                    }
                    TabBarItem(null, firstIcon, firstLabel, firstSelected, 0L, 0L, null, firstOnClick as () -> Unit, composer, 432)
                    val secondSelected = configuration == TabConfiguration.SecondTab
                    val secondIcon = TabIcons.secondTabIcon
                    val secondLabel = TabIcons.secondTabLabel
                    // changedInstance is checked again because each remembered handler has its own
                    // slot, and each slot needs its own comparison.
                    val secondChanged = composer.changedInstance(component)
                    var secondOnClick = composer.rememberedValue()
                    if (secondChanged || secondOnClick === empty) {
                        // The index passed here is 1, where the first item passed 0, so the two
                        // handlers are told apart only by this argument.
                        secondOnClick = TabClickAction(component, 1)
                        composer.updateRememberedValue(secondOnClick)
                    }
                    TabBarItem(null, secondIcon, secondLabel, secondSelected, 0L, 0L, null, secondOnClick as () -> Unit, composer, 432)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The content keeps the same configuration and component, so the inner items
                    // follow whatever this outer instance holds.
                    TabBar(
                        null, 0L, 0L, null, null, null,
                        ComposableLambdaCalls.rememberComposableLambda(2041173299, TabsContentLambda(configuration, component, 1), composer),
                        composer,
                        1572864
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}

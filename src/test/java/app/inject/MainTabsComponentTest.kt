/*
 * Checks tab switching in the main tabs component. Switching back and forth keeps one stack entry
 * per configuration, and choosing the active tab again builds a new child. Each test gets a fresh
 * component on a resumed lifecycle.
 */
package app.inject

import app.factory.ComponentFactoryHolder
import app.navigation.NavigationHolder
import app.tabs.Main
import app.tabs.Preferences
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import com.mivetix.components.DefaultAppComponentContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainTabsComponentTest {
    private val tabs = MainTabsComponent(
        DefaultAppComponentContext(DefaultComponentContext(LifecycleRegistry().apply { resume() })),
        ComponentFactoryHolder(),
        NavigationHolder(),
    )

    @Test
    fun switchingTabsKeepsOneEntryPerTab() {
        assertEquals(Main, tabs.stack.value.active.configuration)
        // As the assertions show, SecondTab leads to Preferences and FirstTab to Main. Returning
        // to Main moves it back to the top instead of adding a second entry.
        tabs.switchTo(TabConfiguration.SecondTab)
        tabs.switchTo(TabConfiguration.FirstTab)
        assertEquals(Main, tabs.stack.value.active.configuration)
        assertEquals(listOf(Preferences), tabs.stack.value.backStack.map { it.configuration })
    }

    @Test
    fun reselectingTheActiveTabRebuildsItsChild() {
        tabs.switchTo(TabConfiguration.SecondTab)
        val before = tabs.stack.value.active.instance
        tabs.switchTo(TabConfiguration.SecondTab)
        assertEquals(Preferences, tabs.stack.value.active.configuration)
        // Identity comparison: the configuration stays the same, but the child must be a newly
        // built instance.
        assertTrue(before !== tabs.stack.value.active.instance)
    }
}

/*
 * Applies functions made by LambdaFactory from a number and a value to a stack of Main then
 * Placeholder, and checks the resulting lists.
 */
package app.lambdas

import app.tabs.Main
import app.tabs.Placeholder
import app.tabs.Preferences
import app.tabs.TabsConfiguration
import org.junit.Assert.assertEquals
import org.junit.Test

class LambdaFactoryTest {
    private val stack = listOf<TabsConfiguration>(Main, Placeholder)

    @Test
    fun bringToFrontMovesTheConfigurationOnTopWithoutDuplicates() {
        // An entry already in the stack moves to the end without a duplicate; an absent one is
        // appended.
        assertEquals(listOf(Placeholder, Main), LambdaFactory<TabsConfiguration>(20, Main)(stack))
        assertEquals(listOf(Main, Placeholder, Preferences), LambdaFactory<TabsConfiguration>(22, Preferences)(stack))
    }

    @Test
    fun replaceAllTakesTheArray() {
        // The array's contents replace the whole stack.
        assertEquals(listOf(Preferences), LambdaFactory<TabsConfiguration>(21, arrayOf<TabsConfiguration>(Preferences))(stack))
    }
}

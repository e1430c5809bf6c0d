/*
 * Builds MainActivity twice with Robolectric's ActivityController. The first run pushes smart
 * search, swaps its active screen for a delete configuration, pushes the compressor with a chosen
 * video, then pauses, stops and saves instance state into a Bundle. The second run is set up from
 * that bundle, and the test reads the restored stacks through the retained root component.
 * Equality of whole configurations shows that both the dashboard's stack and each tool's inner
 * stack survive the round trip. The files are never created: only their paths go into the
 * configurations.
 */
package com.mivetix.cleaner

import android.os.Bundle
import app.compress.Preview
import app.domain.stats.VideoMetadata
import app.domain.stats.VideoModel
import app.inject.TabChild
import app.io.local.LocalPath
import app.navigation.SmartSearchDestination
import app.navigation.SmartSearchRoute
import app.navigation.VideoCompressorDestination
import app.navigation.VideoCompressorRoute
import app.permission2.MainScreenComponent
import app.picker.DeleteConfig
import app.picker.SmartSearchComponent
import com.arkivanov.decompose.router.stack.push
import com.arkivanov.decompose.router.stack.replaceCurrent
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retained.RetainedComponentHolder
import root.RootComponent
import java.io.File

/** The activity's state (going to the background, process death) saves and restores the tools' screens. */
@RunWith(RobolectricTestRunner::class)
class SavedStateFromStartTest {
    /**
     * Gives each test its own paths under a temporary folder.
     */
    @get:Rule val tmp = TemporaryFolder()

    // The worker service that the delete screen binds.
    @get:Rule val worker = WorkerHost()

    /**
     * Takes the activity as a parameter because this test drives controllers instead of a compose
     * rule. It fails on the cast if the Main tab is not the active one.
     */
    private fun dashboard(activity: MainActivity): MainScreenComponent {
        val holder = InstanceKeeper(activity.viewModelStore).get("RootRetainedComponent") as RetainedComponentHolder
        val tabs = holder.component.stack.value.active.instance as RootComponent.Child.Tabs
        return (tabs.component.stack.value.active.instance as TabChild.Main).dashboard!!
    }

    @Test
    fun theDeleteScreenAndAChosenVideoComeBackAfterTheStateIsSaved() {
        val deleting = DeleteConfig(listOf(LocalPath(File(tmp.root, "crash.log").path)))
        // These values only need to survive saving: the final equality check compares the whole
        // configuration, metadata included.
        val chosen = Preview(VideoModel(LocalPath(File(tmp.root, "clip.mp4").path), "clip.mp4", 3L, VideoMetadata(0L, 0L, 0L)))
        val saved = Bundle()
        // use closes the controller when the block ends, before the second activity is built.
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val dashboard = dashboard(controller.get())
            // Smart search's delete screen in the back stack, a video chosen in the compressor on top.
            dashboard.navigation.push(SmartSearchRoute.INSTANCE)
            // The destination exposes its component under a wider type, so the cast is needed to
            // reach the search's own navigation.
            val search = (dashboard.stack.value.active.instance as SmartSearchDestination).component as SmartSearchComponent
            // Replaces the search's active screen with the delete screen instead of stacking it on
            // top.
            search.navigation.replaceCurrent(deleting)
            dashboard.navigation.push(VideoCompressorRoute.INSTANCE)
            (dashboard.stack.value.active.instance as VideoCompressorDestination).component.navigation.push(chosen)
            // Pause and stop come first, in the order an activity goes through when sent to the
            // background, and then the state is written into saved.
            controller.pause().stop().saveInstanceState(saved)
        }
        // A freshly built activity has its own ViewModelStore, so the stacks read below come from
        // the bundle, not from retained instances.
        Robolectric.buildActivity(MainActivity::class.java).setup(saved).use { controller ->
            val stack = dashboard(controller.get()).stack.value
            // The compressor was pushed last, so it is the active child.
            val compressor = (stack.active.instance as VideoCompressorDestination).component
            assertEquals(chosen, compressor.stack.value.active.configuration)
            // last() is the entry right under the active one, which is smart search, pushed just
            // before the compressor.
            val search = (stack.backStack.last().instance as SmartSearchDestination).component as SmartSearchComponent
            assertEquals(deleting, search.childStackState.value.active.configuration)
        }
    }
}

/*
 * Exercises PermissionsRequestComponent, a dialog that steps through a list of permissions, under
 * an Essenty lifecycle the test drives by hand and with a requester whose launcher the test
 * replaces. FurtherRoute moves to the next permission, and after the last one it reports a
 * FinishedRoute through the callback. RequestRoute asks for the current permission. A runtime
 * permission goes through the launcher, while usage access opens a settings screen. The answer
 * appears in stateFlow as a GrantResult.
 */
package app.permission2
import androidx.activity.result.contract.RequestPermissionContract

import android.Manifest
import android.app.AppOpsManager
import android.app.Application
import android.os.Process
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import androidx.test.core.app.ApplicationProvider
import app.navigation.FinishedRoute
import app.navigation.FurtherRoute
import app.navigation.GrantResult
import app.navigation.DialogMessage
import app.navigation.RequestRoute
import app.permission.PermissionChecker
import app.requester.ActivityPermissionRequester
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.pause
import com.arkivanov.essenty.lifecycle.resume
import com.mivetix.components.DefaultAppComponentContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionsRequestComponentTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val lifecycle = LifecycleRegistry()
    private val requester = ActivityPermissionRequester()
    /**
     * Collects every FinishedRoute that the dialog's finish callback delivers, so a test can check
     * that it fired exactly once.
     */
    private val finished = mutableListOf<FinishedRoute>()

    /**
     * Each call builds a new component on the shared lifecycle, so every lifecycle change in a
     * test reaches the dialog made in it.
     */
    private fun dialog(vararg permissions: String) = PermissionsRequestComponent(
        DefaultAppComponentContext(DefaultComponentContext(lifecycle)),
        app, PermissionChecker(app), requester, arrayOf(*permissions), { finished += it },
    )

    @Test
    fun furtherWalksThroughThePermissionsThenFinishes() {
        val dialog = dialog(Manifest.permission.CAMERA, Manifest.permission.PACKAGE_USAGE_STATS)
        // CAMERA has no label of its own.
        assertEquals(DialogMessage("To continue, please grant the required permission."), dialog.stateFlow.value)
        dialog.onAction(FurtherRoute.INSTANCE)
        assertEquals(DialogMessage("To continue, please grant the usage access permission."), dialog.stateFlow.value)
        assertEquals(emptyList<FinishedRoute>(), finished)
        // Moving past the last permission reports exactly one FinishedRoute.
        dialog.onAction(FurtherRoute.INSTANCE)
        assertEquals(listOf(FinishedRoute), finished)
    }

    @Test
    fun runtimePermissionIsAskedThroughTheLauncherAndItsAnswerShown() {
        val launched = mutableListOf<String>()
        // The fake launcher records the permission strings it is asked to launch instead of
        // showing a prompt, and its unregister does nothing.
        requester.launcher = object : ActivityResultLauncher<String>() {
            override val contract: ActivityResultContract<String, *> get() = RequestPermissionContract(2)
            override fun launch(input: String, options: ActivityOptionsCompat?) { launched += input }
            override fun unregister() {}
        }
        // The launcher and isRegistered are set by hand because no activity registers them here.
        // The lifecycle is resumed before the dialog acts.
        requester.isRegistered = true
        lifecycle.resume()
        // An answer that arrives when no request waits (its dialog is gone) must not answer the next one.
        requester.onActivityResult(true)
        val dialog = dialog(Manifest.permission.CAMERA)

        dialog.onAction(RequestRoute.INSTANCE)
        assertEquals(listOf(Manifest.permission.CAMERA), launched)
        // The denial is delivered through the requester. It reaches the dialog's state only after
        // the main looper runs, which is why the looper is idled before the check.
        requester.onActivityResult(false)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(GrantResult(false), dialog.stateFlow.value)
    }

    @Test
    fun settingsPermissionOpensSettingsAndIsCheckedAgainOnReturn() {
        lifecycle.resume()
        val dialog = dialog(Manifest.permission.PACKAGE_USAGE_STATS)
        // PACKAGE_USAGE_STATS is not asked through the launcher. The request starts the
        // usage-access settings activity, which is read back from the shadow application's queue
        // of started activities.
        dialog.onAction(RequestRoute.INSTANCE)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(app).nextStartedActivity.action)

        // The user allows usage access on the settings screen and comes back.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        // Pausing and then resuming mimics leaving for settings and coming back. After the resume
        // the dialog shows GrantResult(true) for the now-allowed op.
        lifecycle.pause()
        lifecycle.resume()
        assertEquals(GrantResult(true), dialog.stateFlow.value)
    }
}

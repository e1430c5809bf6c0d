/*
 * Checks PermissionChecker.isGranted against Robolectric's shadowed grants and app-op modes, and
 * checks how MissingPermissionsEvaluator combines requirement conditions. An ordinary runtime
 * permission follows the package grant. Usage-stats access follows the app-op mode, and under
 * MODE_DEFAULT the grant decides.
 */
package app.permission

import android.Manifest
import android.app.AppOpsManager
import android.app.Application
import android.os.Process
import androidx.test.core.app.ApplicationProvider
import app.requirement.Met
import app.requirement.NotMet
import app.requirement.PermissionRequirement
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionCheckerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val checker = PermissionChecker(app)

    @Test
    fun runtimePermissionFollowsTheGrant() {
        // Robolectric starts with no runtime permission granted, so the first check is false.
        assertFalse(checker.isGranted(Manifest.permission.POST_NOTIFICATIONS))
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertTrue(checker.isGranted(Manifest.permission.POST_NOTIFICATIONS))
    }

    @Test
    fun appOpPermissionFollowsTheModeAndDefaultFallsBackToTheGrant() {
        val ops = shadowOf(app.getSystemService(AppOpsManager::class.java))
        val usage = Manifest.permission.PACKAGE_USAGE_STATS
        ops.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        assertTrue(checker.isGranted(usage))
        ops.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        assertFalse(checker.isGranted(usage))
        // With MODE_DEFAULT and no grant yet the answer stays false. Only after grantPermissions
        // does the same permission read as granted.
        ops.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_DEFAULT)
        assertFalse(checker.isGranted(usage))
        shadowOf(app).grantPermissions(usage)
        assertTrue(checker.isGranted(usage))
    }

    @Test
    fun metConditionsHoldAndANotMetOneInAnyPositionDoesNot() {
        val evaluator = MissingPermissionsEvaluator(checker)
        // A PermissionRequirement with an empty list has nothing missing, so it counts as met. The
        // NotMet cases show that one unmet condition fails the whole list, whether it comes first
        // or last.
        val granted = PermissionRequirement(emptyList())
        assertTrue(evaluator.evaluate(arrayListOf(granted, Met)).satisfied)
        assertFalse(evaluator.evaluate(arrayListOf(NotMet, Met)).satisfied)
        assertFalse(evaluator.evaluate(arrayListOf(Met, NotMet)).satisfied)
    }
}

/*
 * Starts the app through its main activity and checks, in the Koin container that start leaves
 * behind, which implementation each interface resolves to. An assertSame pair shows that two types
 * share one instance. An is-check only proves the concrete class.
 */
package app.modules2

import app.auth.Authenticator
import app.auth.TokenVerifier
import app.batteryinfo.BatteryInfoProvider
import app.batteryinfo.BatteryInfoSource
import app.filemanager.ChildBinding
import app.filemanager.ComponentBinding
import app.filemanager.ComponentDependencies
import app.filemanager.FileManagerDependencies
import app.manager.ManagerRegistry
import app.operation.OperationRegistry
import app.requirement.RequirementEvaluator
import com.mivetix.cleaner.MainActivity
import google.auth.GoogleAuthenticator
import google.auth.GoogleIdVerifier
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The module bodies (ModuleConfigurator cases 1, 4, 5, 7, 13) are what the start registers, with their bindings. */
@RunWith(RobolectricTestRunner::class)
class ConfiguratorModulesFromStartTest {
    @Test
    fun boundTypesResolveToTheirDefinitions() {
        // setup() drives the activity through create, start and resume. The checks below rely on
        // that start having put the modules into GlobalContext, whose get() throws if Koin was
        // never started.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val koin = GlobalContext.get()
        assertSame(koin.get<ManagerRegistry>(), koin.get<RequirementEvaluator>())
        assertTrue(koin.get<BatteryInfoSource>() is BatteryInfoProvider)
        assertSame(koin.get<FileManagerDependencies>(), koin.get<ComponentDependencies>())
        assertSame(koin.get<ComponentBinding>(), koin.get<ChildBinding>())
        assertTrue(koin.get<TokenVerifier>() is GoogleIdVerifier)
        // The Authenticator binding is named, so it is looked up with the qualifier that
        // OperationRegistry exposes rather than as an unqualified definition.
        assertTrue(koin.get<Authenticator>(OperationRegistry.authenticatorQualifier) is GoogleAuthenticator)
    }
}

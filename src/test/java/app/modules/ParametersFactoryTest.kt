@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.modules

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.io.local.LocalPath
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParametersFactoryTest {
    @Test
    fun theLargeFileTaskIsBuiltFromTheRequestItIsHanded() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val koin = koinApplication {
            modules(module { single<Context> { app } }, toolsModule, commonModule, featureModule)
        }.koin
        val request = ScanConfig(LocalPath(app.filesDir.path), 50_000_000)

        // The file tools' case (3): the request becomes the task's parameter.
        val task = ParametersFactory(koin.scopeRegistry.rootScope, 3)(request) as ResourceStateSource

        assertSame(request, task.config)
    }
}

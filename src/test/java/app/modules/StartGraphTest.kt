package app.modules

import android.app.Activity
import app.billing.flow.BillingViewModel
import app.domain.sheet.BillingComponent
import app.domain.stats.VideoEncodingParameters
import app.domain.stats.VideoMetadata
import app.domain.stats.VideoModel
import app.io.local.LocalPath
import app.permission2.MainScreenComponent
import app.storage.VideoCompressTask
import appservices.AppLifecycleObserver
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.mivetix.cleaner.MainActivity
import com.mivetix.components.DefaultAppComponentContext
import fallbackbilling.NoBilling
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The start's Koin graph (the root module and featureModule) builds every definition it holds. */
@RunWith(RobolectricTestRunner::class)
class StartGraphTest {
    @OptIn(KoinInternalApi::class)
    @Test
    fun everyDefinitionOfTheStartResolves() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val koin = GlobalContext.get()
        val context = DefaultAppComponentContext(DefaultComponentContext(LifecycleRegistry()))
        val video = VideoModel(LocalPath(activity.filesDir.path), "a.mp4", 0L, VideoMetadata(0L, 0L, 0L))
        val failures = mutableListOf<String>()
        val definitions = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
        for (definition in definitions) {
            val parameters = when (definition.primaryType) {
                MainScreenComponent::class -> parametersOf(context)
                BillingViewModel::class -> parametersOf(context, {})
                BillingComponent::class -> parametersOf(context, { _: Any -> })
                ResourceStateSource::class -> parametersOf(ScanConfig(LocalPath(activity.filesDir.path), 0))
                app.filedeletion.FileDeleter::class -> parametersOf(listOf(LocalPath(activity.filesDir.path)))
                VideoCompressTask::class -> parametersOf(video, VideoEncodingParameters(1_000_000, 30, 640L shl 32 or 360L, 1_000L, false))
                else -> null
            }
            runCatching { koin.get<Any>(definition.primaryType, definition.qualifier) { parameters ?: parametersOf() } }
                .onFailure { failures += "${definition.primaryType.simpleName}: $it" }
        }
        assertEquals(emptyList<String>(), failures)
        assertTrue(definitions.size > 60)
        // The billing choice ran at start: no Russian locale, no Play services here, so the fallback.
        assertTrue(koin.get<billing.domain.ActiveSubscriptionSource>() is NoBilling)
        // The app services of the startup module: the activity follower was built at start.
        assertTrue(koin.get<Activity>() === activity)
        koin.get<AppLifecycleObserver>()
        // The file-deletion module: the delete screen's factory is its single, whose deletion tasks
        // come from the scope's FileDeleter factory (ParametersFactory kind 2).
        assertTrue(koin.get<app.deletefiles.ComponentFactory>() === koin.get<app.deletefiles.DefaultComponentFactory>())
        assertTrue(ParametersFactory(koin.scopeRegistry.rootScope, 2)(listOf(LocalPath(activity.filesDir.path))) is app.filedeletion.FileDeleter)
    }
}

@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.billing

import android.app.Application
import android.webkit.MimeTypeMap
import androidx.test.core.app.ApplicationProvider
import app.deletefiles.DefaultComponentFactory
import app.deletefiles.TaskHost
import app.domain.sheet.AnalyticsTracker
import app.filedeletion.FileDeleter
import app.files.FileCategory
import app.io.local.LocalPathResolver
import app.largefiles.MediaType
import app.modules.ParametersFactory
import app.modules.ResourceStateSource
import app.modules.ScanConfig
import app.permission.PermissionChecker
import app.preferences.AppPreferences
import app.task.TaskManager
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import com.mivetix.components.DefaultAppComponentContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import path.PathResolvers
import storage.saf.SafPathResolver
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LargeFilesComponentTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val taskManager = TaskManager(app)
    private val host = TaskHost(app, taskManager)
    private val resolvers = PathResolvers(LocalPathResolver(), SafPathResolver(app))
    private var premium = false

    @After fun tearDown() = host.close()

    @Suppress("UNCHECKED_CAST")
    private fun LargeFilesComponent.active() = (childStack as Value<ChildStack<*, *>>).value.active.instance

    @Test
    fun scanTogglesAndDeleteBehindThePremiumCheck() {
        val root = File(app.cacheDir, "storage").apply { mkdirs() }
        ShadowEnvironment.setExternalStorageDirectory(root.toPath())
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4")
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        val video = File(root, "Movies/a.mp4").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(30)) }
        File(root, "b.jpg").writeBytes(ByteArray(20))
        // The search task is resolved from its request (KoinDefinition's featureModule does the same).
        loadKoinModules(module { factory { ResourceStateSource(get<ScanConfig>(), app, resolvers) } })
        val purchases = object : PurchaseChecker { override suspend fun isSubscribed() = premium }
        val paywalls = object : AnalyticsTracker {
            override fun createComponent(componentContext: app.component.ComponentContext, outputConsumer: (Any?) -> Any?): Any = Any()
        }
        val dependencies = FileActions(app, taskManager, AppPreferences(app.getSharedPreferences("t", 0)), purchases, paywalls,
            ParametersFactory(GlobalContext.get().scopeRegistry.rootScope, 3))
        val deletes = DefaultComponentFactory(taskManager, PermissionChecker(app)) { paths -> FileDeleter(app, resolvers, paths) }
        val lifecycle = LifecycleRegistry()
        // A size unit of 0 lists every file.
        val feature = LargeFilesComponent(DefaultAppComponentContext(DefaultComponentContext(lifecycle)), 0, deletes, dependencies) {}
        lifecycle.resume()
        val search = (feature.active() as SearchFilesComponent).component
        host.runUntil { search.state.value is SearchLoadedState }

        var loaded = search.state.value as SearchLoadedState
        assertEquals(listOf(MediaType.IMAGE, MediaType.VIDEO), loaded.categories.map { (it as FileCategory).type })
        assertEquals(50L, loaded.selectedFilesSize)

        // Clearing the video category, then the image file, leaves nothing selected.
        search.handleEvent(ChangeCategorySelection(1))
        host.runUntil { (search.state.value as SearchLoadedState).selectedFilesSize == 20L }
        search.handleEvent(ChangeFileSelection(0, 0))
        host.runUntil { (search.state.value as SearchLoadedState).selectedFilesSize == 0L }
        search.handleEvent(ChangeFileSelection(1, 0))
        host.runUntil { (search.state.value as SearchLoadedState).selectedFilesSize == 30L }
        loaded = search.state.value as SearchLoadedState
        assertEquals(30L, (loaded.categories[1] as FileCategory).selectedSize)

        // Without premium the paywall opens; with it, the delete screen gets exactly the selected file.
        search.handleEvent(DeleteSelected.INSTANCE)
        host.runUntil { search.billingModal.value.child != null }
        premium = true
        search.handleEvent(DeleteSelected.INSTANCE)
        host.runUntil { feature.active() is DeleteFilesComponent }
        assertEquals(listOf(video.path), (feature.active() as DeleteFilesComponent).component.config.map { it.path })
    }
}

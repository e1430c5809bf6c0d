package com.mivetix.cleaner

import android.app.AppOpsManager
import android.content.ComponentName
import android.media.MediaMetadataRetriever
import android.os.Process
import android.webkit.MimeTypeMap
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertHasClickAction
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.TextLayoutResult
import org.junit.Assert.assertFalse
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.purchase.PurchaseChecker
import app.service.ServiceBinder
import app.service.ServiceControl
import com.mivetix.taskmanager.service.WorkerService
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

/** The compressor's list, settings and result screens at the app's start size (w360dp-h640dp), with premium. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CompressorLayoutTest {
    @get:Rule val tmp = TemporaryFolder()
    @get:Rule val compose = createAndroidComposeRule<MainActivity>()

    private val app get() = compose.activity.application
    private fun text(id: Int) = compose.activity.getString(id)
    private fun waitForText(value: String) = compose.waitUntil(20_000) { compose.onAllNodesWithText(value).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun everyButtonAndModeLabelHasItsRoom() {
        GlobalContext.get().loadModules(listOf(module { factory<PurchaseChecker> { object : PurchaseChecker { override suspend fun isSubscribed() = true } } }), allowOverride = true)
        val worker = Robolectric.buildService(WorkerService::class.java).create()
        ServiceControl.service = null
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, WorkerService::class.java), ServiceBinder(worker.get()))
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        ShadowEnvironment.setExternalStorageDirectory(tmp.root.toPath())
        ShadowEnvironment.addExternalDir("emulated/0")
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode("android:manage_external_storage", Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4")
        val video = File(tmp.root, "Movies/clip.mp4").apply { parentFile!!.mkdirs() }
        video.writeBytes(ByteArray(8192) { (it * 7).toByte() })
        mapOf(
            MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH to "1920",
            MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT to "1080",
            MediaMetadataRetriever.METADATA_KEY_BITRATE to "10000000",
            MediaMetadataRetriever.METADATA_KEY_DURATION to "60000",
        ).forEach { (key, value) -> ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(video.path), key, value) }

        compose.onNodeWithText(text(R.string.menu_video_compressor_title)).performClick()
        waitForText("clip.mp4")
        // The sort row leaves room for Refresh (it wraps rather than squeezing it to nothing).
        compose.onNodeWithText(text(R.string.vc_refresh)).assertIsDisplayed().assertHasClickAction()
        compose.onNodeWithText("clip.mp4").performClick()
        waitForText(text(R.string.estimated_result_title))
        // Both compression-mode labels are drawn whole in their tabs.
        for (mode in intArrayOf(R.string.mode_quality, R.string.mode_size)) {
            val layout = mutableListOf<TextLayoutResult>()
            compose.onNodeWithText(text(mode), useUnmergedTree = true).performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layout) }
            assertFalse(layout.single().didOverflowHeight)
        }
        compose.onNode(hasText(text(R.string.button_compress_save).substringBefore(" %"), substring = true)).performClick()
        compose.waitUntil(20_000) {
            if (shadowOf(app).nextStartedService != null) worker.startCommand(0, 1)
            compose.onAllNodesWithText("clip").fetchSemanticsNodes().isNotEmpty()
        }
        // The preview leaves room for Share.
        compose.onNodeWithText(text(R.string.vc_share)).assertIsDisplayed().assertHasClickAction()
        worker.destroy()
        ServiceControl.service = null
    }
}

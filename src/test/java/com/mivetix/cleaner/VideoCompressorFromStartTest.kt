package com.mivetix.cleaner

import android.app.AppOpsManager
import android.media.MediaMetadataRetriever
import android.os.Process
import android.webkit.MimeTypeMap
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertHasClickAction
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.graphics.luminance
import org.junit.Assert.assertFalse
import org.robolectric.annotation.GraphicsMode
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Rule
import android.content.ComponentName
import android.os.Environment
import app.purchase.PurchaseChecker
import app.service.ServiceBinder
import app.service.ServiceControl
import com.mivetix.taskmanager.service.WorkerService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.io.RandomAccessFile

/** From the dashboard through the compressor at the app's start size (w360dp-h640dp), where every button and label has its room. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class VideoCompressorFromStartTest {
    @get:Rule val tmp = TemporaryFolder()
    @get:Rule val compose = createAndroidComposeRule<MainActivity>()

    private val app get() = compose.activity.application
    private fun text(id: Int) = compose.activity.getString(id)
    private fun waitForText(value: String) = compose.waitUntil(20_000) { compose.onAllNodesWithText(value).fetchSemanticsNodes().isNotEmpty() }

    /** From the dashboard to the settings of Movies/clip.mp4 ([bytes], or a sparse file of [size]), then Compress. */
    private fun compressFromStart(size: Long, bytes: ByteArray? = null): File {
        ShadowEnvironment.setExternalStorageDirectory(tmp.root.toPath())
        ShadowEnvironment.addExternalDir("emulated/0")
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode("android:manage_external_storage", Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4")
        val video = File(tmp.root, "Movies/clip.mp4").apply { parentFile!!.mkdirs() }
        if (bytes != null) video.writeBytes(bytes) else RandomAccessFile(video, "rw").use { it.setLength(size) }
        mapOf(
            MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH to "1920",
            MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT to "1080",
            MediaMetadataRetriever.METADATA_KEY_BITRATE to "10000000",
            MediaMetadataRetriever.METADATA_KEY_CAPTURE_FRAMERATE to "30",
            MediaMetadataRetriever.METADATA_KEY_DURATION to "60000",
            MediaMetadataRetriever.METADATA_KEY_DATE to "20240105T120000.000Z",
        ).forEach { (key, value) -> ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(video.path), key, value) }

        compose.onNodeWithText(text(R.string.menu_video_compressor_title)).performClick()
        waitForText("clip.mp4")
        // The sort row leaves room for Refresh (it wraps rather than squeezing it to nothing).
        compose.onNodeWithText(text(R.string.vc_refresh)).assertIsDisplayed().assertHasClickAction()
        compose.onNodeWithText("clip.mp4").performClick()
        // The settings screen (ContentLambda kind 11): both compression-mode labels drawn whole; once the estimate is in, the compress button.
        waitForText(text(R.string.estimated_result_title))
        for (mode in intArrayOf(R.string.mode_quality, R.string.mode_size)) {
            val layout = mutableListOf<TextLayoutResult>()
            compose.onNodeWithText(text(mode), useUnmergedTree = true).performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layout) }
            assertFalse(layout.single().didOverflowHeight)
        }
        compose.onNode(hasText(text(R.string.button_compress_save).substringBefore(" %"), substring = true)).performClick()
        return video
    }

    @Test
    fun aVideoIsListedAndCompressWithoutPremiumOpensThePaywall() {
        compressFromStart(75_000_000L)
        waitForText(text(R.string.subscribe))
    }

    @Test
    fun withPremiumTheResultScreenSavesTheVideoUnderMovies() {
        GlobalContext.get().loadModules(listOf(module { factory<PurchaseChecker> { object : PurchaseChecker { override suspend fun isSubscribed() = true } } }), allowOverride = true)
        val worker = Robolectric.buildService(WorkerService::class.java).create()
        ServiceControl.service = null
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, WorkerService::class.java), ServiceBinder(worker.get()))
        // FileProvider keeps the roots it first resolved for the whole JVM: an earlier test's storage root would stay.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        val outputs = { File(System.getProperty("java.io.tmpdir")).list { _, name -> name.startsWith("videoCompressor") }!!.toSet() }
        val outputsBefore = outputs()
        val video = compressFromStart(0L, ByteArray(8192))
        // The result screen (ContentLambda kind 12): the name without its extension, the save button; the worker runs the task.
        compose.waitUntil(20_000) {
            if (shadowOf(app).nextStartedService != null) worker.startCommand(0, 1)
            compose.onAllNodesWithText("clip").fetchSemanticsNodes().isNotEmpty()
        }
        // The preview leaves room for Share, whose Material label reads on the dark background (the root's Material colours).
        compose.onNodeWithText(text(R.string.vc_share)).assertIsDisplayed().assertHasClickAction()
        val share = mutableListOf<TextLayoutResult>()
        compose.onNodeWithText(text(R.string.vc_share), useUnmergedTree = true).performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(share) }
        assertTrue(share.single().layoutInput.style.color.luminance() > 0.2f)
        // Back asks first (the exit dialog in the same kind 13 dialog); cancel stays on the result.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        waitForText(text(R.string.vc_exit_title))
        compose.onNodeWithText(text(R.string.button_cancel)).performClick()
        compose.onNodeWithText(text(R.string.vc_exit_title)).assertDoesNotExist()
        compose.onNodeWithText(text(R.string.button_save)).performClick()
        // The save dialog (kind 13): confirm saves, then close finishes back to the list.
        waitForText(text(R.string.button_confirm))
        compose.onNodeWithText(text(R.string.vc_delete_original_and_save)).assertExists()
        compose.onNodeWithText(text(R.string.button_confirm)).performClick()
        waitForText(text(R.string.vc_saved))
        // Saved under Movies/MiveTix with the video's name; the original stays and the compressed temporary file is moved.
        assertTrue(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "MiveTix/clip.mp4").isFile)
        assertTrue(video.isFile)
        assertEquals(outputsBefore, outputs())
        compose.onNodeWithText(text(R.string.button_close)).performClick()
        waitForText("clip.mp4")
        worker.destroy()
        ServiceControl.service = null
    }
}

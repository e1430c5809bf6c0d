package com.mivetix.cleaner

import android.app.AppOpsManager
import android.media.MediaMetadataRetriever
import android.os.Process
import android.webkit.MimeTypeMap
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.assertHasClickAction
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.onRoot
import app.theme.defaultColorScheme
import org.junit.Assert.assertFalse
import org.robolectric.annotation.GraphicsMode
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Rule
import android.os.Environment
import app.purchase.PurchaseChecker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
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
    @get:Rule val worker = WorkerHost()

    private val app get() = compose.activity.application
    private fun text(id: Int) = compose.activity.getString(id)
    private fun waitForText(value: String) = compose.waitUntil(20_000) { compose.onAllNodesWithText(value).fetchSemanticsNodes().isNotEmpty() }

    /** A video at [path] in shared storage ([bytes], or a sparse file of [size]) recorded at [date]. */
    private fun video(path: String, size: Long, bytes: ByteArray? = null, date: String = "20240105T120000.000Z"): File {
        ShadowEnvironment.setExternalStorageDirectory(tmp.root.toPath())
        ShadowEnvironment.addExternalDir("emulated/0")
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode("android:manage_external_storage", Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4")
        val video = File(tmp.root, path).apply { parentFile!!.mkdirs() }
        if (bytes != null) video.writeBytes(bytes) else RandomAccessFile(video, "rw").use { it.setLength(size) }
        mapOf(
            MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH to "1920",
            MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT to "1080",
            MediaMetadataRetriever.METADATA_KEY_BITRATE to "10000000",
            MediaMetadataRetriever.METADATA_KEY_CAPTURE_FRAMERATE to "30",
            MediaMetadataRetriever.METADATA_KEY_DURATION to "60000",
            MediaMetadataRetriever.METADATA_KEY_DATE to date,
        ).forEach { (key, value) -> ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(video.path), key, value) }
        return video
    }

    /** From the dashboard to the settings of Movies/clip.mp4 ([bytes], or a sparse file of [size]). */
    private fun settingsFromStart(size: Long, bytes: ByteArray? = null): File {
        val video = video("Movies/clip.mp4", size, bytes)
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
        return video
    }

    private fun compress() = compose.onNode(hasText(text(R.string.button_compress_save).substringBefore(" %"), substring = true)).performClick()

    /** Whether the mode [label]'s tab is in the indicator's colour (away from its text); its label is drawn either way. */
    private fun onIndicator(label: Int): Boolean {
        val tab = compose.onNodeWithText(text(label)).fetchSemanticsNode().boundsInRoot
        val row = IntArray(tab.width.toInt())
        compose.onRoot().captureToImage().asAndroidBitmap().getPixels(row, 0, row.size, tab.left.toInt(), tab.center.y.toInt(), row.size, 1)
        assertTrue(Color.White.toArgb() in row)
        return row[row.size / 10] == defaultColorScheme().primary.toArgb()
    }

    /** The name of the first video the list shows. */
    private fun firstListed() = compose.onAllNodes(hasText(".mp4", substring = true)).fetchSemanticsNodes()
        .minBy { it.boundsInRoot.top }.config[SemanticsProperties.Text].first().text

    @Test
    fun byDateOrdersVideosFromSeveralFoldersByTheirRecordedDates() {
        // Folders are walked in parallel, so their videos' dates are read on several threads at once.
        for ((folder, day) in listOf("beach" to "20230701", "holiday" to "20231224", "party" to "20240310", "trip" to "20240822"))
            for (i in 10..29) video("$folder/$folder$i.mp4", 1_000_000, date = "${day}T10${i}00.000Z")
        compose.onNodeWithText(text(R.string.menu_video_compressor_title)).performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(".mp4", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(text(R.string.tab_by_date)).performClick()
        compose.waitForIdle()
        assertEquals("trip29.mp4", firstListed())
        compose.onNodeWithText(text(R.string.vc_descending)).performClick()
        compose.waitForIdle()
        assertEquals("beach10.mp4", firstListed())
    }

    @Test
    fun aVideoIsListedItsModeIsChosenAndCompressWithoutPremiumOpensThePaywall() {
        settingsFromStart(75_000_000L)
        // The segmented control's indicator fills the chosen mode's tab and moves with a tap.
        assertEquals(listOf(true, false), listOf(R.string.mode_quality, R.string.mode_size).map { onIndicator(it) })
        compose.onNodeWithText(text(R.string.mode_size)).performClick()
        compose.waitForIdle()
        assertEquals(listOf(false, true), listOf(R.string.mode_quality, R.string.mode_size).map { onIndicator(it) })
        compress()
        waitForText(text(R.string.subscribe))
    }

    @Test
    fun withPremiumTheResultScreenSavesTheVideoUnderMovies() {
        GlobalContext.get().loadModules(listOf(module { factory<PurchaseChecker> { object : PurchaseChecker { override suspend fun isSubscribed() = true } } }), allowOverride = true)
        // FileProvider keeps the roots it first resolved for the whole JVM: an earlier test's storage root would stay.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        val outputs = { File(System.getProperty("java.io.tmpdir")).list { _, name -> name.startsWith("videoCompressor") }!!.toSet() }
        val outputsBefore = outputs()
        val video = settingsFromStart(0L, ByteArray(8192))
        compress()
        // The result screen (ContentLambda kind 12): the name without its extension, the save button; the worker runs the task.
        compose.waitUntil(20_000) {
            worker.serve()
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
        // Deleting the original waits for the save: while a folder holds the video's name in the gallery, the save fails and the original stays.
        val taken = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "MiveTix/clip.mp4")
        File(taken, "taken").apply { parentFile!!.mkdirs() }.createNewFile()
        compose.onNodeWithText(text(R.string.vc_delete_original_and_save)).performClick()
        waitForText(text(R.string.vc_save_failed))
        assertTrue(video.isFile)
        taken.deleteRecursively()
        compose.onNodeWithText(text(R.string.button_close)).performClick()
        compose.onNodeWithText(text(R.string.button_save)).performClick()
        waitForText(text(R.string.button_confirm))
        compose.onNodeWithText(text(R.string.button_confirm)).performClick()
        waitForText(text(R.string.vc_saved))
        // Saved under Movies/MiveTix with the video's name; the original stays and the compressed temporary file is moved.
        assertTrue(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "MiveTix/clip.mp4").isFile)
        assertTrue(video.isFile)
        assertEquals(outputsBefore, outputs())
        compose.onNodeWithText(text(R.string.button_close)).performClick()
        waitForText("clip.mp4")
    }
}

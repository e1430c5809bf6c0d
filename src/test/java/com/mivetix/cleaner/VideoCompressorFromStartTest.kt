package com.mivetix.cleaner

import android.app.AppOpsManager
import android.media.MediaMetadataRetriever
import android.os.Process
import android.webkit.MimeTypeMap
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Rule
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

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp-xhdpi")
class VideoCompressorFromStartTest {
    @get:Rule val tmp = TemporaryFolder()
    @get:Rule val compose = createAndroidComposeRule<MainActivity>()

    private val app get() = compose.activity.application
    private fun text(id: Int) = compose.activity.getString(id)
    private fun waitForText(value: String) = compose.waitUntil(20_000) { compose.onAllNodesWithText(value).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aVideoIsListedAndCompressWithoutPremiumOpensThePaywall() {
        ShadowEnvironment.setExternalStorageDirectory(tmp.root.toPath())
        ShadowEnvironment.addExternalDir("emulated/0")
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode("android:manage_external_storage", Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4")
        val video = File(tmp.root, "Movies/clip.mp4").apply { parentFile!!.mkdirs() }
        RandomAccessFile(video, "rw").use { it.setLength(75_000_000L) }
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
        compose.onNodeWithText("clip.mp4").performClick()
        // The settings screen (ContentLambda kind 11): once the estimate is in, the compress button.
        waitForText(text(R.string.estimated_result_title))
        compose.onNode(hasText(text(R.string.button_compress_save).substringBefore(" %"), substring = true)).performClick()
        waitForText(text(R.string.subscribe))
    }
}

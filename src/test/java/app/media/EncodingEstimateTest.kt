/*
 * Feeds fake video metadata through Robolectric's MediaMetadataRetriever shadow and checks what
 * MediaFileReader derives from it. The checks cover the encoding estimate for each preset and the
 * displayed resolution once rotation is applied.
 */
package app.media

import android.app.Application
import android.media.MediaMetadataRetriever
import androidx.test.core.app.ApplicationProvider
import app.domain.stats.VideoPreset
import app.domain.stats.VideoResolution
import app.domain.stats.VideoMetadata
import app.domain.stats.VideoModel
import app.io.local.LocalPath
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.File

@RunWith(RobolectricTestRunner::class)
class EncodingEstimateTest {
    private val reader = MediaFileReader(ApplicationProvider.getApplicationContext<Application>())

    /** A 60 s, 30 fps, 10 Mbit/s video of [width]x[height] turned by [rotation] degrees. */
    private fun video(width: Int, height: Int, rotation: Int): LocalPath {
        // An empty temp file is enough, because only its path is used as the key for the shadow's
        // metadata.
        val file = File.createTempFile("clip", ".mp4").apply { deleteOnExit() }
        val source = DataSource.toDataSource(file.path)
        // Every value is a string, as the retriever reports it: a bitrate of 10,000,000 bit/s and
        // a duration of 60,000 ms.
        mapOf(
            MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH to "$width",
            MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT to "$height",
            MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION to "$rotation",
            MediaMetadataRetriever.METADATA_KEY_BITRATE to "10000000",
            MediaMetadataRetriever.METADATA_KEY_CAPTURE_FRAMERATE to "30",
            MediaMetadataRetriever.METADATA_KEY_DURATION to "60000",
        ).forEach { (key, value) -> ShadowMediaMetadataRetriever.addMetadata(source, key, value) }
        return LocalPath(file.path)
    }

    @Test
    fun estimateFollowsThePreset() = runBlocking {
        val path = video(1920, 1080, 0)
        // 75,000,000 bytes matches 10 Mbit/s for 60 s: 10,000,000 × 60 / 8.
        val model = VideoModel(path, "clip.mp4", 75_000_000L, reader.readVideoInfo(path)!!)

        val lossless = reader.getEncodingParameters(model, VideoPreset.LOSSLESS)!!
        assertFalse(lossless.isResized)
        // Width sits in the upper 32 bits of the Long and height in the lower ones, so this is
        // 1920x1080, unchanged.
        assertEquals(VideoResolution(1920L shl 32 or 1080L), lossless.targetResolution)
        assertEquals(2_488_320, lossless.targetBitrate) // 1920*1080*30*0.04
        assertEquals(30, lossless.targetFramerate)
        assertEquals(18_662_400L, lossless.targetSize) // bitrate * 60 s / 8

        val lossy = reader.getEncodingParameters(model, VideoPreset.LOSSY)!!
        // The lossy size fits the same rule at 1280x720: 1280 × 720 × 30 × 0.04 = 1,105,920 bit/s,
        // and × 60 / 8 = 8,294,400 bytes.
        assertTrue(lossy.isResized)
        assertEquals(1280, lossy.targetResolution.width)
        assertEquals(720, lossy.targetResolution.height)
        assertEquals(8_294_400L, lossy.targetSize)
    }

    @Test
    fun quarterTurnSwapsTheDisplayedSides() = runBlocking {
        val info: VideoMetadata = reader.readVideoInfo(video(1920, 1080, 90))!!
        // The stored frame is 1920x1080, but a 90-degree turn makes the reported width the stored
        // height.
        assertEquals(1080, info.resolution.width)
        assertEquals(1920, info.resolution.height)
        // Duration stays in milliseconds, as stored.
        assertEquals(60_000L, info.duration)
    }
}

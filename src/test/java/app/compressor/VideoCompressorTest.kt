/*
 * Tests the video compressor's list component and its per-video settings component. They run
 * against real files in Robolectric's external storage, whose metadata is injected into the shadow
 * MediaMetadataRetriever. The list test stores a sort in ToolSettings before the component starts
 * and resumes its lifecycle. It then sends sort outputs and checks the groups and the stored
 * choice. The settings tests build a VideoModel from the reader, resume, switch presets and watch
 * the estimated parameters. One test holds the lossy read with a latch to see that the later
 * lossless choice stands. The other checks that compressing without premium opens the paywall and
 * sends no command.
 */
package app.compressor

import android.app.Application
import android.media.MediaMetadataRetriever
import android.os.Environment
import android.os.Looper
import android.webkit.MimeTypeMap
import androidx.test.core.app.ApplicationProvider
import app.component.ComponentContext
import app.billing2.VideoSettingsComponent
import app.billing2.CompressorScreenComponent
import app.compress.BillingDependencies
import app.compress.ChangePreset
import app.compress.ChangeSortDirection
import app.compress.ChangeSortMethod
import app.compress.CompressRequest
import app.compress.SearchedState
import app.domain.sheet.PaywallSheetFactory
import app.domain.stats.DateGroup
import app.domain.stats.VideoPreset
import app.domain.stats.SizeBucket
import app.domain.stats.SizeGroup
import app.domain.stats.SortMethod
import app.domain.stats.VideoModel
import app.domain.stats.VideoGroup
import app.io.local.LocalPath
import app.io.local.LocalPathResolver
import app.media.MediaFileReader
import app.purchase.PurchaseChecker
import app.settings.PreferenceStorage
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import com.mivetix.components.DefaultAppComponentContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import kotlinx.coroutines.job
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import path.PathResolvers
import storage.saf.SafPathResolver
import java.io.File
import java.io.RandomAccessFile

@RunWith(RobolectricTestRunner::class)
class VideoCompressorTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val resolvers = PathResolvers(LocalPathResolver(), SafPathResolver(app))
    /**
     * mkdirs makes sure the directory exists before test files are written into it.
     */
    private val storage = Environment.getExternalStorageDirectory().apply { mkdirs() }

    /** A video of [size] bytes (sparse) in shared storage, recorded at [date] ("yyyyMMdd'T'HHmmss.SSS'Z'"). */
    private fun video(name: String, size: Long, date: String, bytes: ByteArray? = null): File {
        val file = File(storage, name)
        // Without given bytes, setLength makes a sparse file, so multi-gigabyte sizes need no real
        // data.
        if (bytes != null) file.writeBytes(bytes) else RandomAccessFile(file, "rw").use { it.setLength(size) }
        // Metadata is keyed by the data source the reader will open, which is the file path.
        val source = DataSource.toDataSource(file.path)
        // Each video is 1920x1080 at 30 fps, 60 s long and 10 Mbit/s; only the size and the date
        // differ.
        mapOf(
            MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH to "1920",
            MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT to "1080",
            MediaMetadataRetriever.METADATA_KEY_BITRATE to "10000000",
            MediaMetadataRetriever.METADATA_KEY_CAPTURE_FRAMERATE to "30",
            MediaMetadataRetriever.METADATA_KEY_DURATION to "60000",
            MediaMetadataRetriever.METADATA_KEY_DATE to date,
        ).forEach { (key, value) -> ShadowMediaMetadataRetriever.addMetadata(source, key, value) }
        return file
    }

    private fun context(lifecycle: LifecycleRegistry) = DefaultAppComponentContext(DefaultComponentContext(lifecycle))

    /**
     * Unlike the shared idleUntil, this one throws "timed out" after 20 s instead of asserting at
     * the end.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Flattens the groups into pairs of the group's bucket or day value and its video names in
     * order; any other group type fails the test.
     */
    private fun names(state: Any?) = (state as SearchedState).groups.map { group ->
        val videos = (group as VideoGroup).videos.map { it.name }
        when (group) {
            is SizeGroup -> group.value to videos
            is DateGroup -> group.value to videos
            else -> error("unexpected group $group")
        }
    }

    @Test
    fun videosAreListedAndGroupedAsTheSortSays() {
        // The shadow MIME map knows only what is added here. mp4 files are recognised as video,
        // and note.txt is typed as text so it stays out of the list.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4")
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("txt", "text/plain")
        // 2,684,354,560 bytes is 2.5 GiB and 1,288,490,188 is about 1.2 GiB, so the three videos
        // fall in the over-2 GB, over-1 GB and over-0 buckets. mid and small share a day two hours
        // apart, with small later; big lies on an earlier day.
        video("big.mp4", 2_684_354_560L, "20240105T120000.000Z")
        video("mid.mp4", 1_288_490_188L, "20240310T110000.000Z")
        video("small.mp4", 4_096L, "20240310T130000.000Z")
        File(storage, "note.txt").writeText("not a video")
        // Setting the sort before the component is built checks that the stored order is read at
        // start.
        settings.ToolSettings(app).setCompressorSort(SortMethod.BY_DATE) // the Preferences tab's order reaches the list
        val lifecycle = LifecycleRegistry()
        val list = CompressorScreenComponent(context(lifecycle), app, resolvers, PreferenceStorage(app), MediaFileReader(app)) {}

        // Resuming the lifecycle starts the search; the state becomes SearchedState once it is
        // done.
        lifecycle.resume()
        idleUntil { list.state.value is SearchedState }

        // By date, newest day first; inside a day, newest first.
        val days = names(list.state.value)
        assertEquals(listOf(listOf("small.mp4", "mid.mp4"), listOf("big.mp4")), days.map { it.second })
        // Day values are Long timestamps, so the newer day compares larger.
        assertTrue((days[0].first as Long) > (days[1].first as Long))

        // onOutput takes the same output a child sort control would send.
        list.onOutput(ChangeSortMethod(SortMethod.BY_SIZE))
        idleUntil { (list.state.value as SearchedState).sortMethod == SortMethod.BY_SIZE }
        assertEquals(
            listOf(SizeBucket.GREATER_2GB to listOf("big.mp4"), SizeBucket.GREATER_1GB to listOf("mid.mp4"), SizeBucket.GREATER_0 to listOf("small.mp4")),
            names(list.state.value),
        )

        // false switches the direction to ascending, so the buckets come smallest first.
        list.onOutput(ChangeSortDirection(false))
        idleUntil { !(list.state.value as SearchedState).sortByDescending }
        assertEquals(listOf(SizeBucket.GREATER_0, SizeBucket.GREATER_1GB, SizeBucket.GREATER_2GB), names(list.state.value).map { it.first })
        // The choice is kept for the next visit.
        assertEquals(SortMethod.BY_SIZE, settings.ToolSettings(app).compressorSort)
    }

    private class Premium(private val paid: Boolean) : PurchaseChecker {
        /**
         * Returns a fixed answer, so the premium check needs no billing.
         */
        override suspend fun isSubscribed() = paid
    }

    /** The paywall sheet's factory as a test sees it: each sheet it builds is recorded. */
    private class Paywall : PaywallSheetFactory {
        val sheets = mutableListOf<Any>()
        /**
         * Returns a bare Any, so the tests can only count the sheets built, not interact with
         * them.
         */
        override fun createComponent(componentContext: ComponentContext, outputConsumer: (Any?) -> Any?): Any =
            Any().also { sheets += it }
    }

    /** Holds the next video read, once armed, until the test opens its latch. */
    @Implements(MediaMetadataRetriever::class)
    class HeldRetriever : ShadowMediaMetadataRetriever() {
        @Implementation
        override fun setDataSource(path: String) {
            // getAndSet(null) arms a single read: the first call after arming takes the latch and
            // blocks until it is counted down. Later and unarmed calls pass straight through.
            // Clearing the reference also tells the test that the held read has started.
            held.getAndSet(null)?.await()
            super.setDataSource(path)
        }

        companion object { val held = AtomicReference<CountDownLatch?>() }
    }

    @Test
    @Config(shadows = [HeldRetriever::class])
    fun anEstimateForAPresetChangedSinceLeavesTheNewerOne() {
        // 75,000,000 bytes, sparse, with the same 1080p metadata as the list test.
        val file = video("clip.mp4", 75_000_000L, "20240105T120000.000Z")
        val reader = MediaFileReader(app)
        // readVideoInfo runs before any latch is armed, so this read is not held.
        val model = VideoModel(LocalPath(file.path), "clip.mp4", file.length(), runBlocking { reader.readVideoInfo(LocalPath(file.path)) }!!)
        val lifecycle = LifecycleRegistry()
        // The model's preset starts unchanged; both premium checks answer false, and paywall
        // sheets are not inspected in this test.
        val settings = VideoSettingsComponent(context(lifecycle), model, reader, Premium(false), Paywall(), BillingDependencies(Premium(false), Paywall())) {}
        lifecycle.resume()
        val latch = CountDownLatch(1)
        // Arming after the model is built means only the estimate for the next preset is held.
        HeldRetriever.held.set(latch)
        settings.onEvent(ChangePreset(VideoPreset.LOSSY))
        // A cleared reference means the lossy read has taken the latch and is blocked in
        // setDataSource.
        idleUntil { HeldRetriever.held.get() == null }
        // Back to lossless while the lossy estimate is still being read; the lossy one arrives last.
        settings.onEvent(ChangePreset(VideoPreset.LOSSLESS))
        // Waits until only one child job of the component's scope remains before releasing the
        // held read.
        idleUntil { settings.scope.coroutineContext.job.children.count() == 1 }
        latch.countDown()
        // With no children left, both estimates have ended, so the state shows what the component
        // kept.
        idleUntil { settings.scope.coroutineContext.job.children.none() }
        // The later lossless choice is still the state after the earlier lossy read finished.
        assertEquals(VideoPreset.LOSSLESS, settings.state.value.preset)
        assertEquals(false, settings.state.value.parameters!!.isResized)
    }

    @Test
    fun estimateFollowsThePresetAndCompressWithoutPremiumOpensThePaywall() {
        val file = video("clip.mp4", 75_000_000L, "20240105T120000.000Z")
        val reader = MediaFileReader(app)
        val model = VideoModel(LocalPath(file.path), "clip.mp4", file.length(), runBlocking { reader.readVideoInfo(LocalPath(file.path)) }!!)
        val paywall = Paywall()
        val commands = mutableListOf<Any>()
        val lifecycle = LifecycleRegistry()
        val settings = VideoSettingsComponent(context(lifecycle), model, reader, Premium(false), paywall, BillingDependencies(Premium(false), paywall)) { commands += it }
        lifecycle.resume()
        // The initial preset is lossless with no resize.
        assertEquals(VideoPreset.LOSSLESS, settings.state.value.preset)
        assertEquals(false, settings.state.value.parameters!!.isResized)

        settings.onEvent(ChangePreset(VideoPreset.LOSSY))
        idleUntil { settings.state.value.parameters?.isResized == true }
        // The lossy estimate scales the 1080-high source down to 720.
        assertEquals(720, settings.state.value.parameters!!.targetResolution.height)

        settings.onEvent(CompressRequest.INSTANCE)
        // Without premium, the compress request opens the billing modal.
        idleUntil { settings.billingModal.value.child != null }
        // Exactly one paywall sheet was built, and no command reached the output lambda.
        assertEquals(1, paywall.sheets.size)
        assertTrue(commands.isEmpty())
    }
}

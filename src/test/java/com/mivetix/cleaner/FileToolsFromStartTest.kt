package com.mivetix.cleaner

import android.app.AppOpsManager
import android.os.Process
import android.webkit.MimeTypeMap
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.swipeLeft
import androidx.lifecycle.Lifecycle
import app.purchase.PurchaseChecker
import app.service.ServiceControl
import backend.stub.PaymentBackendStub
import billing.di.BackendSettings
import billing.di.yookassaBillingModule
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.io.RandomAccessFile

/** The large-file and duplicates tools from the dashboard: scan, grouped list, a toggle, delete without premium. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp-xhdpi")
class FileToolsFromStartTest {
    @get:Rule val tmp = TemporaryFolder()
    @get:Rule val compose = createAndroidComposeRule<MainActivity>()

    private val app get() = compose.activity.application
    private fun text(id: Int) = compose.activity.getString(id)

    @get:Rule val worker = WorkerHost()

    @Before fun storage() {
        ShadowEnvironment.setExternalStorageDirectory(tmp.root.toPath())
        ShadowEnvironment.addExternalDir("emulated/0")
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode("android:manage_external_storage", Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
    }

    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(20_000) {
        worker.serve()
        condition()
    }

    private fun shown(text: String, substring: Boolean = false) =
        compose.onAllNodesWithText(text, substring = substring).fetchSemanticsNodes().isNotEmpty()

    private fun file(path: String, size: Long) = File(tmp.root, path).apply {
        parentFile!!.mkdirs()
        RandomAccessFile(this, "rw").use { it.setLength(size) }
    }

    private fun summary() = compose.onNodeWithText(" / ", substring = true).fetchSemanticsNode().config[SemanticsProperties.Text].first().text

    /** Ticks or clears the box of the file [name] and waits for the selected size to follow. */
    private fun toggle(name: String) {
        val before = summary()
        compose.onNodeWithText(name).performClick()
        waitFor { summary() != before }
    }

    private fun buttons() = compose.onAllNodes(SemanticsMatcher("button") { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }).fetchSemanticsNodes()

    /** The large-file list's delete bar: its lowest button. */
    private fun clickDeleteBar() {
        compose.waitForIdle()
        val bar = buttons().maxBy { it.boundsInRoot.bottom }.id
        compose.onAllNodes(SemanticsMatcher("delete bar") { it.id == bar })[0].performClick()
    }

    @Test
    fun largeFilesScanGroupsByTypeAndDeleteWithoutPremiumOpensThePaywall() = PaymentBackendStub().use { payment ->
        // The billing choice for the payment backend's stand-in, which lists the plans.
        BackendSettings.paymentBaseUrl = payment.baseUrl
        GlobalContext.get().loadModules(listOf(yookassaBillingModule()), allowOverride = true)
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4")
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        // Over the default threshold (100 MB); the small file is left out.
        file("Movies/big.mp4", 150_000_000)
        file("DCIM/photo.jpg", 120_000_000)
        file("notes.txt", 1_000)

        compose.onNodeWithText(text(2131886305)).performClick()
        waitFor { shown(" / ", substring = true) }
        // Two groups (images, videos), each a card with its tri-state box; opening the first shows its file.
        val cards = compose.onAllNodes(hasClickAction() and hasAnyDescendant(isToggleable()), useUnmergedTree = true)
        cards.assertCountEquals(2)
        cards[0].performClick()
        waitFor { shown("photo.jpg") }
        assertFalse(shown("big.mp4") || shown("notes.txt"))
        toggle("photo.jpg")

        // With every box cleared the delete bar goes, and comes back with one ticked.
        val count = buttons().size
        compose.onAllNodes(isToggleable())[1].performClick()
        waitFor { buttons().size == count - 1 }
        compose.onNodeWithText("photo.jpg").performClick()
        waitFor { buttons().size == count }
        // Delete asks for the subscription: the paywall sheet with its plans.
        clickDeleteBar()
        waitFor { shown(text(R.string.subscribe)) && shown("Year") }
    }

    @Test
    fun theThresholdSettingsShowsIsTheOneLargeFilesAndSmartSearchUse() {
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4")
        file("Movies/above.mp4", 250_000_001)
        file("Movies/below.mp4", 249_999_999)
        // Settings: the slider's fourth step is labelled 250 MB.
        compose.onNodeWithText(text(R.string.tab_settings)).performClick()
        compose.onNodeWithText(text(R.string.prefs_search_title)).performClick()
        compose.onNodeWithText(text(R.string.prefs_threshold_title)).performClick()
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)).performSemanticsAction(SemanticsActions.SetProgress) { it(3f) }
        waitFor { shown("250 MB") }
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithText(text(R.string.tab_main)).performClick()

        // Large files lists the file just above it, not the one just below; so does Smart search's large group.
        compose.onNodeWithText(text(2131886305)).performClick()
        waitFor { shown(" / ", substring = true) }
        compose.onNode(hasClickAction() and hasAnyDescendant(isToggleable()), useUnmergedTree = true).performClick()
        waitFor { shown("above.mp4") }
        assertFalse(shown("below.mp4"))
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithText(text(R.string.smart_search_button)).performClick()
        // Smart search's one group card, the large files', opens on a tap.
        val card = hasClickAction() and hasAnyDescendant(isToggleable())
        waitFor { compose.onAllNodes(card, useUnmergedTree = true).fetchSemanticsNodes().size == 1 }
        compose.onNode(card, useUnmergedTree = true).performClick()
        waitFor { shown("above.mp4") }
        assertFalse(shown("below.mp4"))
    }

    @Test
    fun largeFilesDeleteWithPremiumRemovesOnlyTheSelectedFiles() {
        GlobalContext.get().loadModules(listOf(module { factory<PurchaseChecker> { object : PurchaseChecker { override suspend fun isSubscribed() = true } } }), allowOverride = true)
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        val photo = file("DCIM/photo.jpg", 120_000_000)
        val kept = file("DCIM/kept.jpg", 130_000_000)
        compose.onNodeWithText(text(2131886305)).performClick()
        waitFor { shown(" / ", substring = true) }
        compose.onNode(hasClickAction() and hasAnyDescendant(isToggleable()), useUnmergedTree = true).performClick()
        waitFor { shown("kept.jpg") }
        toggle("kept.jpg")
        // Leaving the app and coming back keeps the list and its unticked file (no second search).
        compose.activityRule.scenario.moveToState(Lifecycle.State.CREATED)
        compose.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
        compose.waitForIdle()
        waitFor { ServiceControl.service?.isStarted?.get() != true }
        compose.waitForIdle()
        clickDeleteBar()
        waitFor { shown(text(R.string.result_title)) }
        assertFalse(photo.exists())
        assertTrue(kept.exists())
    }

    private fun copies(): List<File> {
        val content = ByteArray(4_096) { (it % 7).toByte() }
        return listOf("a/report.pdf", "b/report.pdf", "c/report.pdf").mapIndexed { i, path ->
            File(tmp.root, path).apply { parentFile!!.mkdirs(); writeBytes(content); setLastModified(1_000_000L * (i + 1)) }
        }
    }

    /** Opens duplicates and, once searched, the card named [name] (its first copy's name), showing its copies. */
    private fun openGroup(name: String) {
        compose.onNodeWithText(text(2131886304)).performClick()
        waitFor { shown(name) }
        compose.onNodeWithText(name).performClick()
    }

    @Test
    fun duplicatesDeleteWithPremiumRemovesOnlyTheSelectedCopies() {
        GlobalContext.get().loadModules(listOf(module { factory<PurchaseChecker> { object : PurchaseChecker { override suspend fun isSubscribed() = true } } }), allowOverride = true)
        val copies = copies()
        openGroup("report.pdf")
        waitFor { shown(copies[0].path) }
        // The oldest copy is kept; the second is unticked, so only the newest goes.
        compose.onAllNodes(isToggleable())[2].performClick()
        compose.onNodeWithText(text(R.string.button_delete)).performClick()
        waitFor { shown(text(R.string.result_title)) }
        assertTrue(copies[0].exists() && copies[1].exists())
        assertFalse(copies[2].exists())
    }

    @Test
    fun duplicatesScanGroupsCopiesAndDeleteWithoutPremiumOpensThePaywall() {
        val copies = copies()
        File(tmp.root, "other.pdf").writeBytes(ByteArray(4_096) { 1 })

        openGroup("report.pdf")
        waitFor { shown(copies[0].path) }
        // One group of the three copies; the unique file is not listed.
        copies.forEach { compose.onNodeWithText(it.path).assertExists() }
        assertFalse(shown("other.pdf", substring = true))
        // The boxes: the card's toggle (some selected: the oldest copy is kept), then each copy; the toggle selects all.
        val boxes = compose.onAllNodes(isToggleable())
        boxes.assertCountEquals(4)
        boxes[0].performClick()
        waitFor { compose.onAllNodes(isToggleable()).fetchSemanticsNodes().all { it.config[SemanticsProperties.ToggleableState].name == "On" } }
        compose.onNodeWithText(text(R.string.button_delete)).performClick()
        waitFor { shown(text(R.string.subscribe)) }
    }

    @Test
    fun duplicatesCardsShowTheFirstImageOrACircleAndACopyOpensInTheViewer() {
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png")
        copies()
        // A 1x1 PNG; the second group's copies carry a byte more after its end, so they are another group.
        val png = java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==")
        val cats = listOf("a", "b", "c").map { File(tmp.root, "$it/cat.png").apply { writeBytes(png) } }
        listOf("a", "b").forEach { File(tmp.root, "$it/dog.png").writeBytes(png + 0) }

        openGroup("cat.png")
        // Each image group shows its first copy; the PDFs' card its circle with the name's first letter.
        compose.onAllNodesWithContentDescription(text(2131886209)).assertCountEquals(2)
        compose.onNodeWithText("R").assertExists()
        waitFor { shown(cats[1].path) }
        compose.onNodeWithText(cats[1].path).performClick()
        waitFor { shown("2 of 3") }
        compose.onNode(hasScrollAction()).performTouchInput { swipeLeft() }
        waitFor { shown("3 of 3") }
        // A long downward drag closes the viewer; the bar's back does too.
        compose.onNode(hasScrollAction()).performTouchInput { swipeDown() }
        waitFor { shown(cats[1].path) }
        compose.onNodeWithText(cats[1].path).performClick()
        waitFor { shown("2 of 3") }
        compose.onNode(SemanticsMatcher("button") { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }).performClick()
        waitFor { shown(cats[1].path) }
    }
}

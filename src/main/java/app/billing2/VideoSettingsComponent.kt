/*
 * Holds a video settings screen: a preset with its encoding estimate in a StateFlow, a preview
 * dialog slot and a paywall sheet slot. The state is restored from the state keeper when it holds
 * one. Otherwise the lossless estimate is fetched while the constructor waits, and the lossy
 * preset is chosen if that estimate saves too little. Events change the preset and refetch, open
 * the preview, or check the purchase. A verified purchase passes the video and parameters to
 * showModal, and a failed check opens the paywall.
 */
package app.billing2

import app.component.AppComponentContext
import app.compress.BillingDependencies
import app.compress.ChangePreset
import app.compress.CompressCommand
import app.compress.CompressRequest
import app.compress.OpenVideoPreview
import app.compress.PreviewState
import app.compress.VideoPreviewConfig
import app.coroutines.withMainContext
import app.domain.sheet.PaywallSheetFactory
import app.domain.sheet.SheetController
import app.domain.stats.VideoPreset
import app.domain.stats.VideoEncodingParameters
import app.domain.stats.VideoModel
import app.events.VideoPreviewEvent
import app.media.MediaFileReader
import app.purchase.PurchaseChecker
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.serializer
import kotlin.coroutines.EmptyCoroutineContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value

internal class VideoSettingsComponent(
    private val componentContext: AppComponentContext,
    video: VideoModel,
    private val repository: MediaFileReader,
    private val purchaseChecker: PurchaseChecker,
    internal val analytics: PaywallSheetFactory,
    private val resources: BillingDependencies,
    private val showModal: (CompressCommand) -> Unit
  ) : AppComponentContext by componentContext {
  /**
   * OpenVideoPreview activates this slot, and the preview dismisses it itself.
   */
  internal val dialogNavigation = SlotNavigation<VideoPreviewConfig>()
  /**
   * A failed purchase check activates this slot, and a Hidden output from the sheet dismisses it.
   */
  private val billingSlot = SlotNavigation<Unit>()

  private val stateFlow: MutableStateFlow<PreviewState> = run {
    val serializer = PreviewState.serializer()
    val key = PreviewState::class.simpleName ?: "SAVEABLE_KEY"
    val stateKeeper = componentContext.stateKeeper
    // A fresh state is built only when nothing is saved under the key.
    val savedState = stateKeeper.consume(key, serializer) ?: run {
      var priceMode = VideoPreset.LOSSLESS
      // This blocks the constructing thread until the estimate arrives; a null estimate keeps the
      // lossless preset with no parameters.
      val initial: VideoEncodingParameters? = runBlocking(EmptyCoroutineContext) {
        repository.getEncodingParameters(video, priceMode)
      }
      // Use the lossy preset when the lossless estimate gains too little
      if (initial != null && initial.targetSize != 0L && video.size.toFloat() / initial.targetSize < 1.2F) {
        // For example, a 100 MB video with a 90 MB estimate gives a ratio of about 1.11, which is
        // under 1.2, so the preset becomes lossy. A 130 MB video against 100 MB gives 1.3 and
        // stays lossless. A zero estimate skips the division entirely.
        priceMode = VideoPreset.LOSSY
        // Parameters start as null here and are filled in by the launched fetch.
        val lossyState = PreviewState(
          video = video,
          preset = priceMode,
          parameters = null
        )
        // Posted (not run at once on the main thread): stateFlow is assigned only after this block.
        componentContext.scope.launch(Dispatchers.Main) {
          loadParameters(lossyState)
        }
        lossyState
      } else {
        PreviewState(
          video = video,
          preset = priceMode,
          parameters = initial
        )
      }
    }
    // Registering flow::value makes the state keeper save whatever the flow holds at save time,
    // not this first value.
    MutableStateFlow(savedState).also { flow ->
      stateKeeper.register(key, serializer, flow::value)
    }
  }

  /**
   * The slot starts empty, and its serialized configuration lets an open preview be restored.
   */
  private val dialogChildSlot = childSlot(
    source = dialogNavigation,
    serializer = VideoPreviewConfig.serializer(),
    initialConfiguration = { null },
    childFactory = { cfg, ctx -> VideoPreviewComponent(ctx, cfg, dialogNavigation::dismiss) }
  )

  /**
   * The separate key keeps this slot apart from the dialog slot in the same component; with no
   * initial configuration, the sheet starts closed.
   */
  private val billingChildSlot = childSlot(
    source = billingSlot,
    serializer = Unit.serializer(),
    key = "billingModal",
    childFactory = { _, ctx -> DefaultBillingComponent(ctx, billingSlot::dismiss) }
  )

  /** The preview dialog (a video in the player) and the paywall sheet, each while shown. */
  val dialog: Value<ChildSlot<VideoPreviewConfig, VideoPreviewComponent>> get() = dialogChildSlot
  val billingModal: Value<ChildSlot<Unit, Any>> get() = billingChildSlot

  /** The paywall sheet's slot, as ChildOutputDispatcher case 5 closes it. */
  val navigation: SlotNavigation<Unit> get() = billingSlot

  /** The settings screen's state: the video, the preset and its estimate. */
  val state: MutableStateFlow<PreviewState> get() = stateFlow

  /** The paywall sheet's output: Hidden closes the sheet (signing in from it keeps it open). */
  internal fun onBillingOutput(output: Any?): Any? {
    // Unit is returned whatever the output.
    if (output == SheetController.Hidden) billingSlot.dismiss()
    return Unit
  }

  /** The paywall sheet from its factory; its Hidden output closes it. */
  private fun DefaultBillingComponent(ctx: AppComponentContext, dismiss: () -> Unit): Any =
    analytics.createComponent(ctx) { if (it == SheetController.Hidden) dismiss(); Unit }

  /**
   * For example, if the preset changes from A to B while A's fetch is still running, A's result
   * finds preset B and is discarded.
   */
  private suspend fun loadParameters(state: PreviewState) {
    val params = repository.getEncodingParameters(state.video, state.preset)
    // A fetch for a preset that has since changed is dropped; the newer fetch sets the parameters.
    stateFlow.update { if (it.preset == state.preset) it.copy(parameters = params) else it }
  }

  fun onEvent(event: VideoPreviewEvent) {
    when (event) {
      is CompressRequest -> componentContext.scope.launch {
        checkPurchase()
      }
      is OpenVideoPreview -> dialogNavigation.activate(VideoPreviewConfig(event.video))
      is ChangePreset -> componentContext.scope.launch {
        coroutineScope {
          // The new preset is set at once, while the old parameters stay until the fetch
          // completes.
          val state = stateFlow.updateAndGet { it.copy(preset = event.preset) }
          loadParameters(state)
        }
      }
    }
  }

  private suspend fun checkPurchase() {
    if (purchaseChecker.verify()) {
      val state = stateFlow.value
      val parameters = state.parameters
      // While the parameters are still null, a verified purchase does nothing.
      if (parameters != null) {
        showModal(CompressCommand(state.video, parameters))
      }
    } else {
      // The paywall slot is switched to the main context before it is opened.
      withMainContext {
        billingSlot.activate(Unit)
      }
    }
  }
}

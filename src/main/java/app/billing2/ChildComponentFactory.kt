package app.billing2

import app.component.AppComponentContext
import app.compress.VideoPreviewConfig
import com.arkivanov.decompose.router.slot.dismiss

/**
 * Builds a child for a slot, choosing the kind by the tag passed in.
 */
private class ChildComponentFactory(
    private val kind: Int,
    private val owner: VideoSettingsComponent,
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val config = p1 as VideoPreviewConfig
                var componentContext = p2 as AppComponentContext
                val b = owner
                // Closing the dialog dismisses the owner's dialog slot.
                return DialogComponent(
                    componentContext,
                    config,
                    b.dialogSlot::dismiss
                )
            }

            else -> {
                val bil = p1 as Unit
                var componentContext = p2 as AppComponentContext
                val w = owner
                // This kind has a Unit config; the analytics helper builds the child and routes
                // its output to the owner.
                return w.analytics.createComponent(
                    componentContext,
                    w::onBillingOutput,
                )
            }
        }
    }

}

/*
 * Builds the children for VideoSettingsComponent's slots. Kind 0 makes a dialog for a preview
 * config that closes through the owner's dialog navigation. Any other kind makes the owner's
 * billing component, whose output goes to onBillingOutput.
 */
package app.billing2

import app.component.AppComponentContext
import app.compress.VideoPreviewConfig
import com.arkivanov.decompose.router.slot.dismiss

private class VideoSettingsChildFactory(
    private val kind: Int,
    private val owner: VideoSettingsComponent,
) : (Any?, Any?) -> Any? {

    override fun invoke(configuration: Any?, childContext: Any?): Any? {
        when (kind) {
            0 -> {
                val config = configuration as VideoPreviewConfig
                var componentContext = childContext as AppComponentContext
                return DialogComponent(
                    componentContext,
                    config,
                    owner.dialogNavigation::dismiss
                )
            }

            else -> {
                // This kind must receive a Unit configuration, or the cast throws.
                val unitConfiguration = configuration as Unit
                var componentContext = childContext as AppComponentContext
                return owner.analytics.createComponent(
                    componentContext,
                    owner::onBillingOutput,
                )
            }
        }
    }

}

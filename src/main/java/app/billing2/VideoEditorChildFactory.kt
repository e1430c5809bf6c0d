/*
 * Builds a child component from a slot configuration and context, chosen by the kind fixed at
 * construction: 0 gives a preview, 1 gives a save dialog, and any other value gives a message
 * dialog.
 */
package app.billing2

import app.R
import app.component.AppComponentContext
import app.compress.SaveDialogConfig
import app.compress.VideoPreviewConfig
import com.arkivanov.decompose.router.slot.dismiss

internal class VideoEditorChildFactory(
    private val component: VideoEditorComponent,
    private val kind: Int
  ) : (Any?, Any?) -> Any {
  override fun invoke(configuration: Any?, childContext: Any?): Any = when (kind) {
    0 -> {
      val config = configuration as VideoPreviewConfig
      val ctx = childContext as AppComponentContext
      // The preview closes itself by dismissing the owning component's preview slot.
      VideoPreviewComponent(ctx, config, component.previewNavigation::dismiss)
    }
    1 -> {
      val config = configuration as SaveDialogConfig
      val ctx = childContext as AppComponentContext
      SaveDialogComponent(component, ctx, config)
    }
    else -> {
      // Any kind other than 0 or 1 expects a Unit configuration, and any other type fails this
      // cast.
      configuration as Unit
      val ctx = childContext as AppComponentContext
      val message = component.androidContext.getString(R.string.cancel)
      MessageDialogComponent(component, ctx, message)
    }
  }
}

/*
 * ConfirmDialogContent draws the action buttons at the foot of a dialog inside a ColumnScope,
 * chosen by index. Index 1 shows confirm and cancel buttons with a 12-high spacer between them.
 * Index 0 and every other index show one confirm button, and they differ only in the content
 * object passed to primaryButton. Each click action is an ActionReference bound to controller's
 * confirm or cancel method. It is kept in the composer's remembered slots and rebuilt only when
 * controller changes as an instance. When shouldExecute reports no work, the whole group is
 * skipped.
 */
package app.files

import app.ui.function.ComposableScopeContent
import androidx.compose.runtime.*

import app.billing2.VideoEditorComponent
import app.ui.material.DialogButtons
import app.modules.ActionReference
import androidx.compose.foundation.layout.PaddingModifiers

class ConfirmDialogContent(
    val controller: VideoEditorComponent,
    val index: Int
) : ComposableScopeContent {

    /**
     * p1 is the column scope, p2 the Composer and p3 the changed flags, and the method always
     * returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val dialogScope = p1 as androidx.compose.foundation.layout.ColumnScope
        val c = p2 as Composer
        val changed = (p3 as Number).toInt()
        if (c.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            when (index) {
                0 -> {
                    val modifier = androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(androidx.compose.ui.Modifier, 1.0f)
                    val comp = controller
                    val changed1 = c.changedInstance(comp)
                    var value = c.rememberedValue()
                    // A new ActionReference is built only when c.changedInstance reports true for comp or c.rememberedValue()
                    // returns Composer.Empty. Otherwise the stored value is passed on unchanged.
                    if (changed1 || value === Composer.Empty) {
                        val ref = ActionReference(0, comp, VideoEditorComponent::class.java, "confirm", "confirm()V", 0, 16)
                        c.updateRememberedValue(ref)
                        value = ref
                    }
                    DialogButtons.primaryButton(modifier, value as Function0<*>, false, null, null, null, null, ConfirmDialogButtons.confirmContent, c, 12582918, 124)
                }
                1 -> {
                    val modifier = androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(androidx.compose.ui.Modifier, 1.0f)
                    val comp = controller
                    var changed1 = c.changedInstance(comp)
                    var value = c.rememberedValue()
                    val empty = Composer.Empty
                    // One Composer.Empty check serves both remembered reads. Each rememberedValue
                    // call reads its own slot, so the confirm and cancel references are stored
                    // apart.
                    if (changed1 || value === empty) {
                        val ref = ActionReference(0, comp, VideoEditorComponent::class.java, "confirm", "confirm()V", 0, 18)
                        c.updateRememberedValue(ref)
                        value = ref
                    }
                    DialogButtons.primaryButton(modifier, value as Function0<*>, false, null, null, null, null, ButtonContent.confirmContent, c, 12582918, 124)
                    androidx.compose.foundation.layout.SpacerCalls.Spacer(c, androidx.compose.foundation.layout.SizeModifiers.height(androidx.compose.ui.Modifier, 12))
                    val modifier2 = androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(androidx.compose.ui.Modifier, 1.0f)
                    // changedInstance is called again rather than reusing the first result,
                    // because each call compares against its own stored slot in the composer.
                    changed1 = c.changedInstance(comp)
                    value = c.rememberedValue()
                    if (changed1 || value === empty) {
                        val ref = ActionReference(0, comp, VideoEditorComponent::class.java, "cancel", "cancel()V", 0, 21)
                        c.updateRememberedValue(ref)
                        value = ref
                    }
                    // The cancel reference is bound to the same controller as confirm, so both
                    // buttons act on one VideoEditorComponent.
                    DialogButtons.secondaryButton(modifier2, value as Function0<*>, false, null, null, null, null, null, ButtonContent.cancelContent, c, 100663302)
                }
                else -> {
                    val modifier = androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(androidx.compose.ui.Modifier, 1.0f)
                    val comp = controller
                    val changed1 = c.changedInstance(comp)
                    var value = c.rememberedValue()
                    if (changed1 || value === Composer.Empty) {
                        val ref = ActionReference(0, comp, VideoEditorComponent::class.java, "confirm", "confirm()V", 0, 20)
                        c.updateRememberedValue(ref)
                        value = ref
                    }
                    DialogButtons.primaryButton(modifier, value as Function0<*>, false, null, null, null, null, NoticeDialogButtons.confirmContent, c, 12582918, 124)
                }
            }
        } else {
            // Skipping leaves the buttons and their remembered actions from the last composition
            // in place.
            c.skipToGroupEnd()
        }
        // Always returns Unit, whichever branch ran.
        return Unit.let { return@invoke it }
    }
}

package app.files

import U.*

import app.billing2.VideoEditorComponent
import app.ui.material.DialogButtons
import app.modules.ActionReference
import androidx.compose.foundation.layout.PaddingModifiers

/**
 * index picks the button set. A value of 1 gives confirm plus cancel, and every other value gives
 * a single confirm button.
 */
class ConfirmDialogContent(
    val controller: VideoEditorComponent,
    val index: Int
) : X8.f {

    override fun b(p1: Any?, p2: Any?, p3: Any?): Any {
        val dialogScope = p1 as androidx.compose.foundation.layout.ColumnScope
        val c = p2 as U.p_2
        val changed = (p3 as Number).toInt()
        if (c.N(changed and 1, (changed and 0x11) != 16)) {
            when (index) {
                0 -> {
                    val modifier = androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(androidx.compose.ui.Modifier, 1.0f)
                    val comp = controller
                    val changed1 = c.h(comp)
                    var value = c.I()
                    // A new ActionReference is built only when c.h reports true for comp or c.I()
                    // returns U.l_2.a. Otherwise the stored value is passed on unchanged.
                    if (changed1 || value === U.l_2.a) {
                        val ref = ActionReference(0, comp, VideoEditorComponent::class.java, "confirm", "confirm()V", 0, 16)
                        c.h0(ref)
                        value = ref
                    }
                    DialogButtons.primaryButton(modifier, value as Function0<*>, false, null, null, null, null, ConfirmDialogButtons.confirmContent, c, 12582918, 124)
                }
                1 -> {
                    val modifier = androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(androidx.compose.ui.Modifier, 1.0f)
                    val comp = controller
                    var changed1 = c.h(comp)
                    var value = c.I()
                    val empty = U.l_2.a
                    if (changed1 || value === empty) {
                        val ref = ActionReference(0, comp, VideoEditorComponent::class.java, "confirm", "confirm()V", 0, 18)
                        c.h0(ref)
                        value = ref
                    }
                    DialogButtons.primaryButton(modifier, value as Function0<*>, false, null, null, null, null, ButtonContent.confirmContent, c, 12582918, 124)
                    // This 12-unit spacer separates the cancel button from confirm, so it has to
                    // stay between the two buttons.
                    androidx.compose.foundation.layout.SpacerCalls.Spacer(c, androidx.compose.foundation.layout.SizeModifiers.height(androidx.compose.ui.Modifier, 12))
                    val modifier2 = androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(androidx.compose.ui.Modifier, 1.0f)
                    // The cancel reference is checked on its own, so changed1 and value are read
                    // again rather than carried over from the confirm step.
                    changed1 = c.h(comp)
                    value = c.I()
                    if (changed1 || value === empty) {
                        val ref = ActionReference(0, comp, VideoEditorComponent::class.java, "cancel", "cancel()V", 0, 21)
                        c.h0(ref)
                        value = ref
                    }
                    DialogButtons.secondaryButton(modifier2, value as Function0<*>, false, null, null, null, null, null, ButtonContent.cancelContent, c, 100663302)
                }
                else -> {
                    // This matches index 0 except for the NoticeDialogButtons content, so index 0
                    // and any other non-1 index differ only in their label.
                    val modifier = androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(androidx.compose.ui.Modifier, 1.0f)
                    val comp = controller
                    val changed1 = c.h(comp)
                    var value = c.I()
                    if (changed1 || value === U.l_2.a) {
                        val ref = ActionReference(0, comp, VideoEditorComponent::class.java, "confirm", "confirm()V", 0, 20)
                        c.h0(ref)
                        value = ref
                    }
                    DialogButtons.primaryButton(modifier, value as Function0<*>, false, null, null, null, null, NoticeDialogButtons.confirmContent, c, 12582918, 124)
                }
            }
        } else {
            c.Q()
        }
        return Unit.let { return@b it }
    }
}

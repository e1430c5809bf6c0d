/*
 * LabelContent draws one fixed string resource as text in a RowScope, and kind picks the resource.
 * The labels are confirm, cancel, the by-size and by-date tab titles, ok, delete, save, and close
 * for any kind outside 0 to 9. Kinds 1, 4 and 6 show cancel, and kinds 0 and 7 show confirm, so
 * they render alike while staying separate instances. The companion holds one shared instance for
 * each kind from 0 to 10. Every branch skips its group with skipToGroupEnd when shouldExecute
 * reports no work.
 */
package app.files

import app.ui.function.ComposableScopeContent
import androidx.compose.runtime.*
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextCalls
import androidx.compose.ui.res.StringResourceCalls
import com.mivetix.cleaner.R

class LabelContent(val kind: Int) : ComposableScopeContent {

    /**
     * kind is a val, so one instance always draws the same label on every call.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val scope = p1 as RowScope
        val c = p2 as Composer
        val changed = (p3 as Number).toInt()
        // The skip check sits inside each branch rather than once before the when, so every branch
        // carries its own copy of it.
        when (this.kind) {
            0 -> if (c.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                TextCalls.Text(StringResourceCalls.stringResource(R.string.button_confirm, c), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, null, c, 0, 0, 131070)
            } else {
                c.skipToGroupEnd()
            }
            1 -> if (c.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                TextCalls.Text(StringResourceCalls.stringResource(R.string.button_cancel, c), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, null, c, 0, 0, 131070)
            } else {
                c.skipToGroupEnd()
            }
            2 -> if (c.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                // Kinds 2 and 3 are the only ones that use the short Text overload instead of the full one.
                TextCalls.Text(StringResourceCalls.stringResource(R.string.tab_by_size, c), null, 0, null, 0, 0, 0, 0, 0, null, c, 0, 0, 16382)
            } else {
                c.skipToGroupEnd()
            }
            3 -> if (c.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                TextCalls.Text(StringResourceCalls.stringResource(R.string.tab_by_date, c), null, 0, null, 0, 0, 0, 0, 0, null, c, 0, 0, 16382)
            } else {
                c.skipToGroupEnd()
            }
            4 -> if (c.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                TextCalls.Text(StringResourceCalls.stringResource(R.string.button_cancel, c), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, null, c, 0, 0, 131070)
            } else {
                c.skipToGroupEnd()
            }
            // Kind 5 is the only one that shows button_ok.
            5 -> if (c.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                TextCalls.Text(StringResourceCalls.stringResource(R.string.button_ok, c), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, null, c, 0, 0, 131070)
            } else {
                c.skipToGroupEnd()
            }
            6 -> if (c.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                TextCalls.Text(StringResourceCalls.stringResource(R.string.button_cancel, c), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, null, c, 0, 0, 131070)
            } else {
                c.skipToGroupEnd()
            }
            7 -> if (c.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                TextCalls.Text(StringResourceCalls.stringResource(R.string.button_confirm, c), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, null, c, 0, 0, 131070)
            } else {
                c.skipToGroupEnd()
            }
            8 -> if (c.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                TextCalls.Text(StringResourceCalls.stringResource(R.string.button_delete, c), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, null, c, 0, 0, 131070)
            } else {
                c.skipToGroupEnd()
            }
            // Kind 9 is the only one that shows button_save.
            9 -> if (c.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                TextCalls.Text(StringResourceCalls.stringResource(R.string.button_save, c), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, null, c, 0, 0, 131070)
            } else {
                c.skipToGroupEnd()
            }
            else -> if (c.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                // Reached for kind 10, the only such instance in the companion, and for any
                // negative kind or any kind above 10. All of them show button_close.
                TextCalls.Text(StringResourceCalls.stringResource(R.string.button_close, c), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, null, c, 0, 0, 131070)
            } else {
                c.skipToGroupEnd()
            }
        }
        // The when is used as a statement, so every branch falls through to this single Unit
        // return.
        return Unit.let { return@invoke it }
    }

    companion object {
        /**
         * Label0 through Label10 match the when branches one to one, with Label10 landing in the
         * else branch.
         */
        val Label0 = LabelContent(0)
        val Label1 = LabelContent(1)
        val Label2 = LabelContent(2)
        val Label3 = LabelContent(3)
        val Label4 = LabelContent(4)
        val Label5 = LabelContent(5)
        val Label6 = LabelContent(6)
        val Label7 = LabelContent(7)
        val Label8 = LabelContent(8)
        val Label9 = LabelContent(9)
        val Label10 = LabelContent(10)
    }
}

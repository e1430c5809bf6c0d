package app.files

import U.*
import androidx.compose.foundation.layout.RowScope
import Q.d2_2
import app.ui.text.TabContent

/**
 * Shows one fixed label picked by kind. The eleven shared instances in the companion cover kinds 0
 * to 10.
 */
class LabelContent(val kind: Int) : X8.f {

    override fun b(p1: Any?, p2: Any?, p3: Any?): Any {
        val scope = p1 as RowScope
        val c = p2 as U.p_2
        val changed = (p3 as Number).toInt()
        when (this.kind) {
            // The guard is false only when bit 4 of changed is set and bit 0 is clear. For
            // example, changed 16 gives false, while 17 or 0 gives true. Every branch repeats the
            // same guard.
            0 -> if (c.N(changed and 1, (changed and 0x11) != 16)) {
                d2_2.b(a5.a_2.F(2131886112, c), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, null, c, 0, 0, 131070)
            } else {
                c.Q()
            }
            1 -> if (c.N(changed and 1, (changed and 0x11) != 16)) {
                // Kinds 1, 4 and 6 show the same string, and so do kinds 0 and 7. If one of them
                // changes, keep its partners in step.
                d2_2.b(a5.a_2.F(2131886126, c), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, null, c, 0, 0, 131070)
            } else {
                c.Q()
            }
            2 -> if (c.N(changed and 1, (changed and 0x11) != 16)) {
                // Kinds 2 and 3 are the only ones that use TabContent instead of d2_2.b.
                TabContent(a5.a_2.F(2131886193, c), null, 0, null, 0, 0, 0, 0, 0, null, c, 0, 0, 16382)
            } else {
                c.Q()
            }
            3 -> if (c.N(changed and 1, (changed and 0x11) != 16)) {
                TabContent(a5.a_2.F(2131886192, c), null, 0, null, 0, 0, 0, 0, 0, null, c, 0, 0, 16382)
            } else {
                c.Q()
            }
            4 -> if (c.N(changed and 1, (changed and 0x11) != 16)) {
                d2_2.b(a5.a_2.F(2131886126, c), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, null, c, 0, 0, 131070)
            } else {
                c.Q()
            }
            5 -> if (c.N(changed and 1, (changed and 0x11) != 16)) {
                d2_2.b(a5.a_2.F(2131886125, c), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, null, c, 0, 0, 131070)
            } else {
                c.Q()
            }
            6 -> if (c.N(changed and 1, (changed and 0x11) != 16)) {
                d2_2.b(a5.a_2.F(2131886126, c), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, null, c, 0, 0, 131070)
            } else {
                c.Q()
            }
            7 -> if (c.N(changed and 1, (changed and 0x11) != 16)) {
                d2_2.b(a5.a_2.F(2131886112, c), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, null, c, 0, 0, 131070)
            } else {
                c.Q()
            }
            8 -> if (c.N(changed and 1, (changed and 0x11) != 16)) {
                d2_2.b(a5.a_2.F(2131886119, c), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, null, c, 0, 0, 131070)
            } else {
                c.Q()
            }
            9 -> if (c.N(changed and 1, (changed and 0x11) != 16)) {
                d2_2.b(a5.a_2.F(2131886127, c), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, null, c, 0, 0, 131070)
            } else {
                c.Q()
            }
            else -> if (c.N(changed and 1, (changed and 0x11) != 16)) {
                // Kind 10 reaches this branch, as does any value outside 0 to 9.
                d2_2.b(a5.a_2.F(2131886111, c), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, null, c, 0, 0, 131070)
            } else {
                c.Q()
            }
        }
        return Unit.let { return@b it }
    }

    companion object {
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
        /**
         * Label10 depends on the else branch, because no case matches 10.
         */
        val Label10 = LabelContent(10)
    }
}

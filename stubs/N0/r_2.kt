// Compose UI semantics: SemanticsPropertiesKt (f: SemanticsPropertyReceiver.role = Role(value); g: heading())
package N0

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role

object r_2 {
    /** role = the Role whose value is [role] (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList). */
    @JvmStatic
    fun f(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = when (role) {
            0 -> Role.Button
            1 -> Role.Checkbox
            2 -> Role.Switch
            3 -> Role.RadioButton
            4 -> Role.Tab
            5 -> Role.Image
            6 -> Role.DropdownList
            else -> throw IllegalArgumentException("Unknown role $role")
        }
    }

    /** heading(): marks the node as a heading (the one-argument semantics call beside role; low confidence in which one). */
    @JvmStatic
    fun g(receiver: SemanticsPropertyReceiver) {
        receiver.heading()
    }
}

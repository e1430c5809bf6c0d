// Stand-in for Compose UI's semantics properties in compiled form (androidx.compose.ui.semantics.role from its int value, heading()).
package androidx.compose.ui.semantics


object SemanticsCalls {
    /** role = the Role whose value is [role] (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList). */
    @JvmStatic
    fun role(receiver: SemanticsPropertyReceiver, role: Int) {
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
    fun heading(receiver: SemanticsPropertyReceiver) {
        receiver.heading()
    }
}

package app.files

import l0.b

class ToggleCallback(
    val enabled: Boolean,
    val interactionSource: l0.o_2,
    val onClick: (Boolean) -> kotlin.Unit
) : (Any?) -> kotlin.Unit {

    /**
     * Nothing happens when enabled is true. Otherwise onClick always receives true.
     */
    override fun invoke(event: Any?) {
        if (!enabled) {
            l0.o_2.b(interactionSource)
            onClick(true)
        }
    }
}

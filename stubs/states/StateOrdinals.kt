// The ordinal of an enum that the minified build passes as an int (ordinal + 1), e.g. SpecialEffectsController.Operation.State
package states

object StateOrdinals {
    fun ordinal(state: Int): Int = state - 1
}

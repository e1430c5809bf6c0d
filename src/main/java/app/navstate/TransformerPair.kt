/*
 * Pairs a navigation transformer with an optional callback, passed together through SlotRouter's
 * relay.
 */
package app.navstate

class TransformerPair(
    val transformer: (Any?) -> Any?,
    val callback: ((Any?, Any?) -> Unit)?
)

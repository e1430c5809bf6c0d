/*
 * Two-argument function that accepts any values, including null, and does nothing with them.
 */
package app.picker

class IgnoreArgsFunction(private val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        // do nothing
    }
}

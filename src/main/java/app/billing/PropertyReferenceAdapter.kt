/*
 * Bound property reference whose value depends on kind: 1 reads a View's layoutDirection, 10 reads
 * layoutDirection from a FocusOwnerLayoutDirection, and every other kind reads the current value
 * of a StateFlow receiver. invoke delegates to get, so the reference can be passed as a plain ()
 * -> Any?. A receiver of the wrong type for its kind throws ClassCastException.
 */
package app.billing

import kotlinx.coroutines.flow.StateFlow

/**
 * Bound property reference that reads a value from its receiver according to [kind].
 */
class PropertyReferenceAdapter(
    flags: Int,
    private val kind: Int,
    owner: Class<*>,
    boundReceiver: Any?,
    name: String,
    signature: String
) : kotlin.jvm.internal.PropertyReference0Impl(boundReceiver, owner, name, signature, flags), () -> Any? {

    override fun computeReflected(): kotlin.reflect.KCallable<*> {
        return this
    }

    override fun get(): Any? {
        return when (kind) {
            1 -> (receiver as android.view.View).layoutDirection
            10 -> (receiver as androidx.compose.ui.focus.FocusOwnerLayoutDirection).layoutDirection
            else -> (receiver as StateFlow<*>).value
        }
    }

    override fun invoke(): Any? {
        return get()
    }
}

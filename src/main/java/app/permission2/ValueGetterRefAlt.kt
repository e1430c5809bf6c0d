/*
 * Reads ValueHolder.value through the property-reference interface; a receiver that is not a
 * ValueHolder makes get throw ClassCastException.
 */
package app.permission2

import app.value.ValueHolder
import kotlin.jvm.internal.PropertyReference1Impl

object ValueGetterRefAlt : PropertyReference1Impl(
    ValueHolder::class.java,
    "value",
    "getValue()Ljava/lang/Object;",
    0
) {
    override fun get(receiver: Any?): Any? {
        val holder = receiver as ValueHolder
        return holder.value
    }
}

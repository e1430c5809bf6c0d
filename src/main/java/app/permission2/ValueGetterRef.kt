/*
 * A property reference whose get casts the receiver to ValueHolder and returns its value.
 */
package app.permission2

import app.value.ValueHolder
import kotlin.jvm.internal.PropertyReference1Impl

object ValueGetterRef : PropertyReference1Impl(
    ValueHolder::class.java, "value", "getValue()Ljava/lang/Object;", 0
) {
    override fun get(receiver: Any?): Any? =
        (receiver as ValueHolder).value
}

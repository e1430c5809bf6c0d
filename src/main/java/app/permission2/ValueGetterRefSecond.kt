/*
 * Gives a reflective getter for ValueHolder.value; get casts its receiver, so any other type fails
 * with ClassCastException.
 */
package app.permission2

import app.value.ValueHolder
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference used to access [ValueHolder.value].
 */
object ValueGetterRefSecond : PropertyReference1Impl(ValueHolder::class.java, "value", "getValue()Ljava/lang/Object;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ValueHolder).value
}

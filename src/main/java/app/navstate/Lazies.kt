package app.navstate

import app.codec.Serializer
import app.lazy.LazyValue
import kotlinx.serialization.KSerializer

/**
 * kotlin.lazy for the Java state classes: the value is a [LazyValue]. A serializer it produces is
 * handed out as an app.codec.Serializer, the type those classes cast it to.
 */
object Lazies {
    @JvmStatic
    fun <T> lazy(mode: LazyThreadSafetyMode, initializer: () -> T): LazyValue<T> =
        object : LazyValue<T>, Lazy<T> by kotlin.lazy(mode, { asAppSerializer(initializer()) }) {}

    @Suppress("UNCHECKED_CAST")
    private fun <T> asAppSerializer(value: T): T =
        if (value is KSerializer<*> && value !is Serializer<*>) {
            object : Serializer<Any?>, KSerializer<Any?> by (value as KSerializer<Any?>) {} as T
        } else {
            value
        }
}

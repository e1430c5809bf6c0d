// kotlinx.serialization.internal.ObjectSerializer (internal): its constructor with class annotations, and its private class annotations (_annotations)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlinx.serialization

import kotlinx.serialization.internal.ObjectSerializer

/** ObjectSerializer(serialName, objectInstance, classAnnotations). */
fun <T : Any> objectSerializer(serialName: String, objectInstance: T, classAnnotations: Array<Annotation>): KSerializer<T> =
    ObjectSerializer(serialName, objectInstance, classAnnotations)

/** The annotations an ObjectSerializer was built with (its private _annotations list). */
@Suppress("UNCHECKED_CAST")
val KSerializer<*>.objectSerializerAnnotations: List<Annotation>
    get() = ObjectSerializer::class.java.getDeclaredField("_annotations").let {
        it.isAccessible = true
        it.get(this as ObjectSerializer<*>) as List<Annotation>
    }

// kotlinx.serialization.SealedClassSerializer (the minified code calls its constructor with class annotations, and pairs any serializers with the subclasses)
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package t9

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlin.reflect.KClass


@Suppress("UNCHECKED_CAST")
fun <T : Any> f(
    serialName: String,
    baseClass: KClass<T>,
    subclasses: Array<KClass<out T>>,
    subclassSerializers: Array<out KSerializer<*>>,
    classAnnotations: Array<Annotation>,
): SealedClassSerializer<T> =
    SealedClassSerializer(serialName, baseClass, subclasses, subclassSerializers as Array<KSerializer<out T>>, classAnnotations)

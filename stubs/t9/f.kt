// kotlinx.serialization.SealedClassSerializer
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package t9

typealias f<T> = kotlinx.serialization.SealedClassSerializer<T>

/**
 * SealedClassSerializer for the hand-written sealed serializers, whose element serializers are
 * typed loosely (KSerializer<Any> and the like): each must serialize the subclass at its position.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> f(
    serialName: String,
    baseClass: kotlin.reflect.KClass<T>,
    subclasses: Array<kotlin.reflect.KClass<out T>>,
    subclassSerializers: Array<out kotlinx.serialization.KSerializer<*>>,
    classAnnotations: Array<Annotation>,
): kotlinx.serialization.SealedClassSerializer<T> = kotlinx.serialization.SealedClassSerializer(
    serialName, baseClass, subclasses,
    subclassSerializers as Array<kotlinx.serialization.KSerializer<out T>>, classAnnotations,
)

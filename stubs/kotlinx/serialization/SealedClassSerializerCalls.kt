// kotlinx.serialization.SealedClassSerializer(serialName, baseClass, subclasses, subclassSerializers, classAnnotations), its constructor with class annotations
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package kotlinx.serialization

import kotlin.reflect.KClass

/**
 * SealedClassSerializer(serialName, baseClass, subclasses, subclassSerializers, classAnnotations).
 * The hand-written element serializers are typed loosely (KSerializer<Any> and the like): each must
 * serialize the subclass at its position.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> sealedClassSerializer(
    serialName: String,
    baseClass: KClass<T>,
    subclasses: Array<KClass<out T>>,
    subclassSerializers: Array<out KSerializer<*>>,
    classAnnotations: Array<Annotation>,
): KSerializer<T> =
    SealedClassSerializer(serialName, baseClass, subclasses, subclassSerializers as Array<KSerializer<out T>>, classAnnotations)

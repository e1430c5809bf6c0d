// kotlinx.serialization.SealedClassSerializer
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package t9

typealias f<T> = kotlinx.serialization.SealedClassSerializer<T>

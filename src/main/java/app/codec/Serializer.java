package app.codec;

import kotlinx.serialization.KSerializer;

/**
 * kotlinx.serialization's KSerializer as the Java state classes name it (Java can't see a Kotlin
 * typealias); the serializers handed out under this name implement it.
 */
public interface Serializer<T> extends KSerializer<T> {
}

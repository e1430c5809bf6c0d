// kotlinx.serialization.UnknownFieldException(index) (internal in the library): a SerializationException with its message
package kotlinx.serialization

fun unknownFieldException(index: Int): SerializationException = SerializationException("An unknown field for index $index")

// kotlinx.serialization.UnknownFieldException(index) (internal in the library: a SerializationException with its message)
package t9

import kotlinx.serialization.SerializationException

@Suppress("FunctionName")
fun i_2(index: Int): SerializationException = SerializationException("An unknown field for index $index")

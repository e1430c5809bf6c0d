// kotlinx.serialization.internal.ArrayListSerializer (ListSerializer(element)); the Int is the minified default mask
package x9

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

@Suppress("FunctionName")
fun <T> d_2(element: KSerializer<T>, @Suppress("UNUSED_PARAMETER") mask: Int): KSerializer<List<T>> = ListSerializer(element)

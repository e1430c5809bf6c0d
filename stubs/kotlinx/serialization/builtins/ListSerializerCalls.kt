// kotlinx.serialization.builtins.ListSerializer(element) (ArrayListSerializer) as the compiled code calls it, with the constructor's default mask (ignored)
package kotlinx.serialization.builtins

import kotlinx.serialization.KSerializer

fun <T> ListSerializer(element: KSerializer<T>, @Suppress("UNUSED_PARAMETER") mask: Int): KSerializer<List<T>> = ListSerializer(element)

// kotlinx.serialization.internal.ObjectSerializer(serialName, objectInstance, classAnnotations)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "FunctionName")

package x9

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

fun <T : Any> T_2(serialName: String, objectInstance: T, classAnnotations: Array<Annotation>): KSerializer<T> =
    ObjectSerializer(serialName, objectInstance, classAnnotations)

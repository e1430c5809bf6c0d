// kotlinx.serialization.internal.ObjectSerializer as a type, and its private class annotations (_annotations) as member b.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package x9

import kotlinx.serialization.internal.ObjectSerializer

internal typealias T_2 = ObjectSerializer<*>

/** The annotations the serializer was built with (the private _annotations list). */
@Suppress("UNCHECKED_CAST")
internal val ObjectSerializer<*>.b: List<Annotation>
    get() = ObjectSerializer::class.java.getDeclaredField("_annotations").let {
        it.isAccessible = true
        it.get(this) as List<Annotation>
    }

// kotlinx.serialization: JsonBuilder (the Json { } builder); its minified flags are the builder's public properties
package y9

typealias h = kotlinx.serialization.json.JsonBuilder

/** encodeDefaults */
var h.a: Boolean
    get() = encodeDefaults
    set(value) { encodeDefaults = value }

/** ignoreUnknownKeys */
var h.c: Boolean
    get() = ignoreUnknownKeys
    set(value) { ignoreUnknownKeys = value }

/** isLenient */
var h.d: Boolean
    get() = isLenient
    set(value) { isLenient = value }

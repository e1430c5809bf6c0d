package mediatypes

import okhttp3.MediaType

/** okhttp3.MediaType. */
typealias ContentType = MediaType

/** MediaType's companion (the parser), read before parsing. */
val MediaType.Companion.pattern: MediaType.Companion
    get() = this

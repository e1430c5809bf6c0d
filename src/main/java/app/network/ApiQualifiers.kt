package app.network

import org.koin.core.qualifier.named

/** Koin qualifiers of the app's HTTP clients. */
object ApiQualifiers {
    /** The Retrofit client of the sign-in (OAuth) server. */
    val oauth = named("oauth")
}

package http

/** retrofit2.Retrofit: `create` builds an API. */
typealias ApiFactory = retrofit2.Retrofit

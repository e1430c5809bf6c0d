package network

import retrofit2.Converter

/** retrofit2.Retrofit.Builder. */
typealias ClientBuilder = retrofit2.Retrofit.Builder

/** The builder's own (mutable) list of converter factories: `converterFactories()`. */
val ClientBuilder.converterFactories: MutableList<Converter.Factory>
    get() = converterFactories()

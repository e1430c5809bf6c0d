package network

import retrofit2.Converter

/** retrofit2.Retrofit.Builder. */
typealias ClientBuilder = l6.l_2

/** The builder's own (mutable) list of converter factories: `converterFactories()`. */
val ClientBuilder.converterFactories: MutableList<Converter.Factory>
    get() = converterFactories()

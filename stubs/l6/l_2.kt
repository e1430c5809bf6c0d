// Stand-in for retrofit2.Retrofit.Builder (c = converterFactories, u = baseUrl, v = build).
package l6

import retrofit2.Converter
import retrofit2.Retrofit

typealias l_2 = Retrofit.Builder

/** The builder's own (mutable) list of converter factories. */
val l_2.c: MutableList<Converter.Factory>
    get() = converterFactories()

fun l_2.u(baseUrl: String): l_2 = baseUrl(baseUrl)

fun l_2.v(): Retrofit = build()

// Stand-in for retrofit2.Retrofit (b = create).
package oa

import retrofit2.Retrofit

typealias S_2 = Retrofit

fun <T> S_2.b(service: Class<T>): T = create(service)

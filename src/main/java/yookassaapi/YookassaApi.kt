package yookassaapi

/** The payment backend's Retrofit API. */
internal typealias YookassaApi = api.YookassaApi

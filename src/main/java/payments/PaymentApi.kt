package payments

/** The payment backend's Retrofit API. */
internal typealias PaymentApi = api.YookassaApi

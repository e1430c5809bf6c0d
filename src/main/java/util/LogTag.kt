package util

/** `"GetActiveSubscriptionUseCase".logTag("Google Play")`: the same tag as [logging.logTag]. */
fun String.logTag(feature: String): String = logging.logTag(feature, this)

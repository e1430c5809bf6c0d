package app.analytics

/** The attributes of one analytics event (AppMetrica reportEvent's map). */
class EventParams {
    val values: MutableMap<String, Any> = LinkedHashMap()

    /** The same map, as the smart search names it. */
    val attributes: MutableMap<String, Any> get() = values
}

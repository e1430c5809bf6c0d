package app.analytics

/** The attributes of one analytics event (AppMetrica takes them as a map). */
class EventParams {
    val attributes: MutableMap<String, Any> = LinkedHashMap()

    /** The same map, as the large-file search names it. */
    val values: MutableMap<String, Any> get() = attributes
}

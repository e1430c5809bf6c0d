package lists

/** The stdlib list calls Decompose's router lambdas make: firstOrNull, last, dropLast(1). */
object ListUtils {
    fun findOne(list: List<Any?>): Any? = list.firstOrNull()

    fun takeOne(list: List<Any?>): Any? = list.last()

    @Suppress("UNCHECKED_CAST")
    fun <T> takeRest(list: List<Any?>): List<T> = list.dropLast(1) as List<T>
}

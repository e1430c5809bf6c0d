package app.serialization

/** A [Counter] whose total is a collection size. */
fun Counter(current: Long, max: Int): Counter = Counter(current, max.toLong())

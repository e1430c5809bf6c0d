package threading

/** kotlinx.coroutines.ThreadContextElement. */
typealias ThreadLocalElement = kotlinx.coroutines.ThreadContextElement<*>

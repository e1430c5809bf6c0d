package contexts

import kotlin.coroutines.CoroutineContext

/**
 * The stdlib's (internal) CombinedContext(left, element): [left] followed by [element]. The public
 * `left + element` builds that same context wherever [left] holds no interceptor and not
 * [element]'s key, and an equal one otherwise.
 */
fun JoinedContext(element: CoroutineContext.Element, left: CoroutineContext): CoroutineContext = left + element

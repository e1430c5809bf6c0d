// kotlin.coroutines.CoroutineContext.Element
package N8

typealias f = kotlin.coroutines.CoroutineContext.Element

// kotlin.coroutines.Continuation (the minified code names it without type arguments)
package N8

typealias c_2 = kotlin.coroutines.Continuation<Any?>

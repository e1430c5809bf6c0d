// kotlin.jvm.functions.Function0 (the minified code names it without type arguments)
package X8

typealias a_2 = Function0<Any?>

// kotlin.jvm.functions.Function2 (the minified code names it without type arguments)
package X8

typealias e_2 = Function2<Any?, Any?, Any?>

// kotlin.jvm.functions.Function1 (the minified code names it without type arguments)
package X8

typealias c_2 = Function1<Any?, Any?>

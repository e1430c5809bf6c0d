// kotlin.jvm.functions.Function3 (the minified code names it without type arguments)
package X8

typealias f = Function3<Any?, Any?, Any?, Any?>

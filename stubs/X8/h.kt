// kotlin.jvm.functions.Function4 (the minified code names it without type arguments)
package X8

typealias h = Function4<Any?, Any?, Any?, Any?, Any?>

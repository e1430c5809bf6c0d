// Kotlin function types (kotlin.jvm.functions.Function0, Function1, Function2) as compiled code holds them, without type arguments.
package app.ui.function

typealias UntypedFunction0 = Function0<Any?>

typealias UntypedFunction1 = Function1<Any?, Any?>

typealias UntypedFunction2 = Function2<Any?, Any?, Any?>

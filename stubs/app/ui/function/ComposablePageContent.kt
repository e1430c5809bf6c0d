// kotlin.jvm.functions.Function5 as compiled page content implements it: Decompose ChildPages' pageContent invoke(PagerScope, index, page, Composer, changed).
package app.ui.function

interface ComposablePageContent : Function5<Any?, Int?, Any?, Any?, Int?, Any>

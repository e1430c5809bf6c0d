// kotlin.jvm.functions.Function5 as the minified page-content lambdas implement it (invoke under the name f): Decompose ChildPages' pageContent (PagerScope, index, page, Composer, changed)
package X8

interface h : Function5<Any?, Int?, Any?, Any?, Int?, Any> {
    fun f(p1: Any?, p2: Int?, p3: Any?, p4: Any?, p5: Int?): Any

    override fun invoke(p1: Any?, p2: Int?, p3: Any?, p4: Any?, p5: Int?): Any = f(p1, p2, p3, p4, p5)
}

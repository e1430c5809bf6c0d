// kotlin.reflect.KCallable
package e9

typealias b_2 = kotlin.reflect.KCallable<*>

// kotlin.reflect.KProperty0, named by its function side (() -> V): the Java base PropertyReference0 already implements KProperty0 itself
package e9

typealias g_2 = () -> Any?

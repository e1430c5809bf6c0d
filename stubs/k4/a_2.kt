// Stand-in for the minified Decompose ChildSlot (com.arkivanov.decompose.router.slot.ChildSlot) and Child.Created's instance.
package k4

import com.arkivanov.decompose.Child
import com.arkivanov.decompose.router.slot.ChildSlot

typealias a_2 = ChildSlot<*, *>

/** child: the created child, or null while the slot is empty */
val ChildSlot<*, *>.a: Child.Created<*, *>? get() = child

/** instance */
val Child.Created<*, *>.b: Any? get() = instance

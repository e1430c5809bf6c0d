// Decompose SlotNavigation (SlotNavigation<C>() as a class; configurations pass as Any)
package k4

import com.arkivanov.decompose.router.slot.SlotNavigation

/** A slot navigation over any configuration type; the child slot that subscribes casts them back. */
class c_2 : SlotNavigation<Any> by SlotNavigation()

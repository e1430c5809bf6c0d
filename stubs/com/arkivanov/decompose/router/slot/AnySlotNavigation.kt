// Decompose: SlotNavigation (SlotNavigation<C>() as a class; configurations pass as Any)
package com.arkivanov.decompose.router.slot

/** A slot navigation over any configuration type; the child slot that subscribes casts them back. */
class AnySlotNavigation : SlotNavigation<Any> by SlotNavigation()

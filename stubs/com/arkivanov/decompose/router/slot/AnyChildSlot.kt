// Decompose: ChildSlot (com.arkivanov.decompose.router.slot.ChildSlot) of any configuration and instance
package com.arkivanov.decompose.router.slot

typealias AnyChildSlot = ChildSlot<*, *>

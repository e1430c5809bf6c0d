// Decompose: NavState (com.arkivanov.decompose.router.children.NavState) of any configuration
package com.arkivanov.decompose.router.children

typealias AnyNavState = NavState<*>

// Decompose SimpleChildNavState (com.arkivanov.decompose.router.children.SimpleChildNavState): a configuration and its status.
package i4

typealias q_2 = com.arkivanov.decompose.router.children.SimpleChildNavState<Any>

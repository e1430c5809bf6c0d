// Stand-in for the minified Decompose NavState (com.arkivanov.decompose.router.children.NavState).
package j4

typealias i_2 = com.arkivanov.decompose.router.children.NavState<*>

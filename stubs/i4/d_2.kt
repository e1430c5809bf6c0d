// Decompose ChildNavState.Status (com.arkivanov.decompose.router.children.ChildNavState.Status).
package i4

typealias d_2 = com.arkivanov.decompose.router.children.ChildNavState.Status

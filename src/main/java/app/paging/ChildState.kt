package app.paging

/** A stack configuration with its lifecycle status (Decompose's SimpleChildNavState). */
typealias ChildState = com.arkivanov.decompose.router.children.SimpleChildNavState<Any>

/** A child's status in its navigation (Decompose's ChildNavState.Status). */
typealias ChildStatus = com.arkivanov.decompose.router.children.ChildNavState.Status

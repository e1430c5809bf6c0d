package functions

/** A one-argument function (kotlin Function1). */
typealias OneArgFunction = (Any?) -> Any?

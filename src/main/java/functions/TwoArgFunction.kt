package functions

/** A two-argument function (kotlin Function2); Koin's Definition is one at run time. */
typealias TwoArgFunction = (Any?, Any?) -> Any?

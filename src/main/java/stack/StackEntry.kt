package stack

/** Decompose's Child.Created (X3.a_2). */
typealias StackEntry = X3.a_2

package app.main

/** The stack transformers that drop the top entry (FIRST, SECOND) under the name the hubs use. */
typealias TrimFunction = app.permission2.StackTrimFunction

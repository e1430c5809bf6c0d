package app.main

/** The stack transformers that drop the top entry (DROP_TOP, DROP_TOP_ALT) under the name the hubs use. */
typealias TrimFunction = app.permission2.StackTrimFunction

package app.main

/** The main host (its stack navigation) under the name the lambda group uses. */
typealias MainComponent = app.permission2.MainScreenComponent

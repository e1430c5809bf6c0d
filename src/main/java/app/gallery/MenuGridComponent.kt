package app.gallery

/** The main menu grid's component (ContentLambda kind 0 hands it to CallbackLambda 0, which reads it as the menu). */
typealias MenuGridComponent = app.main.MenuComponent

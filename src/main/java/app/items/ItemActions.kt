package app.items

/** A group of files shown as one card: the duplicates group (app.files.ItemActions). */
typealias ItemActions = app.files.ItemActions

package app.ui.items

/** A row of the item list: its title, and whether it is the active one. */
interface ItemModel {
    val title: String
    val isActive: Boolean
}

/** What the list's action callback is handed together with the row's index. */
interface ItemActions

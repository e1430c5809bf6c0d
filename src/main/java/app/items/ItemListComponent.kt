package app.items

/** A component whose children are the entries of [items], picked by index (FactoryLambda's last kind). */
interface ItemListComponent {
    val items: List<*>
}

/** The list entry: the duplicates file model (app.files.ItemModel). */
typealias ItemModel = app.files.ItemModel

package app.billing

/** What the large-file search screen asks of its root: leave ([None]), delete files, or a purchase. */
abstract class SearchOutput {
    /** Leave the feature. */
    object None : SearchOutput()
}

/*
 * A stack child that wraps the search screen's component for the picker.
 */
package app.picker

data class SearchChild(
    val component: SearchComponent
) : Child() {
    override fun toString(): String = "Search(component=$component)"
}

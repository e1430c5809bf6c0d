// Decompose navigation state (com.arkivanov.decompose.router.children.NavState): the children with their statuses, as a minified member a().
package i4

interface l_2 {
    fun a(): List<*>
}

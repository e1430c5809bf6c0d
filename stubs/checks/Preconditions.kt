// Argument check before a named result is made (the name must not be blank)
package checks

object Preconditions {
    fun validate(name: String) {
        require(name.isNotBlank()) { "Name must not be blank" }
    }
}

/*
 * Successful authentication result holding a persistent token; equality and hash code depend only
 * on that token, so two instances with equal strings compare equal.
 */
package app.auth

class VerifiedToken(val persistentToken: String) : AuthResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerifiedToken) return false
        if (persistentToken != other.persistentToken) return false
        return true
    }

    override fun hashCode(): Int {
        return persistentToken.hashCode()
    }

    override fun toString(): String {
        return "Verified(persistentToken=$persistentToken)"
    }
}

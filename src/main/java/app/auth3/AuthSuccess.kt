/*
 * Successful AuthResult wrapping a token. Equality and hashing use only the token, and toString
 * prints it as Success(token=...).
 */
package app.auth3

class AuthSuccess(val token: String) : AuthResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthSuccess) return false
        if (token != other.token) return false
        return true
    }

    override fun hashCode(): Int {
        return token.hashCode()
    }

    override fun toString(): String {
        return "Success(token=$token)"
    }
}

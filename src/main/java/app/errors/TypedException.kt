/*
 * Base exception that passes a nullable CharSequence message on as a String.
 */
package app.errors

abstract class TypedException(
    message: CharSequence?,
    type: String
) : Exception(message?.toString())

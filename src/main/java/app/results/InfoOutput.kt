package app.results

/**
 * Base of the Preferences subscription section's outputs (what it asks its parent to open).
 */
abstract class ResultUtils

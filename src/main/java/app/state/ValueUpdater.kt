package app.state

/** Writes one saved flag (the onboarding's "show again" flag is set to false once it is done). */
fun interface ValueUpdater {
    fun set(value: Boolean)
}

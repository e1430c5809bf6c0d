package app.state

import app.values.ValueEntry

/** A store that takes new values as entries. */
interface StateStore {
    fun dispatch(entry: ValueEntry)
}

package app.state

/** A screen state that is either still loading or ready to show its content. */
interface UiState {
    val isLoading: Boolean
}

package app.deletefiles

/** What the delete screen tells its parent. */
sealed class DeleteResult {
    /** The user has seen the result (or the failure) and closes the screen. */
    data object Done : DeleteResult()
}

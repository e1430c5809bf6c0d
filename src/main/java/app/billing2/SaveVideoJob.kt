package app.billing2

class SaveVideoJob(
    private val component: SaveDialogComponent,
) {
    /**
     * Saving means moving the temporary video into the public Movies/MiveTix folder.
     */
    suspend fun run() = with(component) {
        MoveVideoToGallery(component, editor).run()
    }
}

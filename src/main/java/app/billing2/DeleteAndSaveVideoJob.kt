package app.billing2

class DeleteAndSaveVideoJob(
    private val component: VideoRootComponent,
) {
    suspend fun run() = with(component) {
        // The original is deleted before the temporary video is moved into the gallery.
        val deleteJob = DeleteVideoJob(component, editor)
        // The result of the deletion does not stop the save
        deleteJob.run()
        SaveVideoJob(component).run()
    }
}

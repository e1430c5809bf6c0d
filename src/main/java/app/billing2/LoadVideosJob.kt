/*
 * Hands video loading over to the picker component's own loadVideos.
 */
package app.billing2

class LoadVideosJob(
    private val component: VideoPickerComponent,
) {
    suspend fun run() {
        component.loadVideos()
    }
}

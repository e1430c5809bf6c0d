package app.billing2

import app.billing.ScanningState
import app.domain.stats.VideoModel
import app.io.local.LocalPath
import com.mivetix.io.files.APathInfo
import com.mivetix.io.files.PathResolver
import com.mivetix.io.files.APath
import kotlinx.coroutines.flow.update

class CollectVideosJob(
    private val component: VideoPickerComponent,
    private val resolver: PathResolver<APath>,
    private val files: ArrayList<VideoModel>,
) {
    suspend fun run(videoPath: LocalPath, info: APathInfo) {
        // The scanning state is updated for every path before the type check, so non-video files
        // also show up while scanning.
        component.state.update { ScanningState(videoPath.path) }
        // A null MIME type counts as non-video and the file is skipped.
        if (resolver.getMimeType(videoPath)?.startsWith("video") != true) {
            return
        }
        // Files whose video info cannot be loaded are dropped without notice; the shared list is
        // only added to, one walker thread at a time.
        component.videoInfoLoader
            .load(videoPath)
            ?.let {
                synchronized(files) { files.add(
                    VideoModel(
                        videoPath,
                        videoPath.name,
                        info.size,
                        it,
                    )
                ) }
            }
    }
}

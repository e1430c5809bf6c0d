package app.billing2

import app.domain.stats.VideoModel
import app.io.local.LocalPath
import com.mivetix.io.files.APath
import com.mivetix.io.files.APathInfo
import com.mivetix.io.files.PathResolver

/** The walk's per-file callback of the video list: its body is CollectVideosJob. */
class CollectVideosCallback(
    private val component: CompressorScreenComponent,
    private val resolver: PathResolver<APath>,
    private val files: ArrayList<VideoModel>,
) : suspend (APath, APathInfo) -> Unit {
    override suspend fun invoke(path: APath, info: APathInfo) {
        CollectVideosJob(component, resolver, files).run(path as LocalPath, info)
    }
}

/** The video list screen under the name its jobs use. */
typealias VideoPickerComponent = CompressorScreenComponent

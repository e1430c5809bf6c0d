package app.modules

import android.content.Context
import app.domain.stats.VideoEncodingParameters
import app.domain.stats.VideoModel
import app.io.local.LocalPathResolver
import app.media.CodecEnvironment
import app.media.MediaFileReader
import app.storage.VideoCompressTask
import app.task.TaskManager
import org.koin.dsl.module
import path.PathResolvers
import storage.saf.SafPathResolver

/**
 * The tools' shared services, as the first commit's commonModule (app/modules/KoinDefinition.kt)
 * declares them, with their real constructors: one task manager (the worker service's queue), and
 * per use the codec environment, the media reader, the path resolvers and a video compression task
 * for the video and encoding parameters the caller passes.
 */
val toolsModule = module {
    single { TaskManager(get<Context>()) }
    factory { CodecEnvironment(get<Context>()) }
    factory { MediaFileReader(get<Context>()) }
    factory { LocalPathResolver() }
    factory { SafPathResolver(get<Context>()) }
    factory { PathResolvers(get<LocalPathResolver>(), get<SafPathResolver>()) }
    factory { (video: VideoModel, parameters: VideoEncodingParameters) ->
        VideoCompressTask(get<Context>(), get<MediaFileReader>(), get<CodecEnvironment>(), get<PathResolvers>(), video, parameters)
    }
}

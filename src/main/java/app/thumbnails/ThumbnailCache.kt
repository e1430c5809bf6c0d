package app.thumbnails

import org.koin.dsl.module

/** The thumbnails cache that a cleanup clears with the files. */
class ThumbnailCache

/** One thumbnails cache for the app (commonModule's cleanup repository is built with it). */
val thumbnailsModule = module {
    single { ThumbnailCache() }
}

package app.compress

/** The compress configuration as DispatchFunction2 builds it for a chosen video and parameters. */
typealias PreviewScreenConfig = CompressConfig

/** The settings configuration as DispatchFunction2 builds it when a video is picked. */
typealias CompressScreenConfig = Preview

/** The video list's "open this video" output under the name DispatchFunction2 uses. */
typealias PreviewRequest = OpenPreview


package app.compress

/** The compress configuration as ChildOutputDispatcher builds it for a chosen video and parameters. */
typealias PreviewScreenConfig = CompressConfig

/** The settings configuration as ChildOutputDispatcher builds it when a video is picked. */
typealias CompressScreenConfig = Preview

/** The video list's "open this video" output under the name ChildOutputDispatcher uses. */
typealias PreviewRequest = OpenPreview


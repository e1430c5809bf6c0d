package app.billing2

import app.compressor.VideoCompressorComponent

/** The video compressor's root under the name its host lambda (ComposeContentLambda kind 1) uses. */
typealias BillingChild = VideoCompressorComponent

/** The root's stack. */
val VideoCompressorComponent.childStack get() = stack

package app.billing2

import app.compressor.VideoCompressorComponent

/** The root's stack. */
val VideoCompressorComponent.childStack get() = stack

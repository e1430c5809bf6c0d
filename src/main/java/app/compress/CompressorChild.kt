package app.compress

/**
 * A child of the video compressor's stack (VideoCompressorComponent.Child): SearchChild,
 * CompressChild, PreviewChild, ResultChild.
 */
abstract class CompressorChild

package app.compress

/**
 * A child of the video compressor's stack (VideoCompressorComponent.Child): SearchAction,
 * CompressAction, PreviewAction, ResultAction.
 */
abstract class ComponentAction

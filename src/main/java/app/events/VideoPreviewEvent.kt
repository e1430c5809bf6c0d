package app.events

/**
 * Event of the preview/settings screen (PreviewComponent.Event): ChangePreset, CompressRequest,
 * OpenVideoPreview.
 */
abstract class VideoPreviewEvent

package app.compress

/**
 * Output of the preview/settings screen (PreviewComponent.Output): CompressCommand.
 */
abstract class Command

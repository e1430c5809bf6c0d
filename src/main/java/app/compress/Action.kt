package app.compress

/**
 * Output of the video list screen (SearchComponent.Output): OpenPreview.
 */
abstract class Action

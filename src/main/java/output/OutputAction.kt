package output

/**
 * Event of the result screen (ResultComponent.Event): SaveAction, ShareAction,
 * OpenVideoPreviewAction, and the rename and save-dialog actions.
 */
abstract class OutputAction

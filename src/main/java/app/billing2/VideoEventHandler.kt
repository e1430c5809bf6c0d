package app.billing2

/** What the rename field's keyboard action sends its text to: the result screen's component. */
typealias VideoEventHandler = VideoEditorComponent

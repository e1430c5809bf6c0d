package app.events

/** The result screen's event base, under the name VideoEditorComponent uses. */
typealias VideoEditorEvent = output.OutputAction

package app.billing

/** The large-file search screen's event base, under the name the component uses. */
typealias AlertDialog = ea.c_2

package app.inforow

/** The app manager row under the name the module setup uses. */
typealias InfoRowModel = rows.InfoRowModel

package appinfo

/** The app manager row under the name the component uses. */
typealias InfoRowModel = rows.InfoRowModel

package app.domain.file

/** Whether the file is checked for deletion. */
val File.isSelected: Boolean get() = selected

/** The file's name, the last part of its path. */
val File.name: String get() = path.name

package app.picker

/**
 * Action to delete files.
 *
 * @property paths List of file paths to delete.
 */
data class Delete(val paths: List<APath>) : PathAction()

package app.picker

import com.mivetix.io.files.APath

/**
 * Action to delete files.
 *
 * @property paths List of file paths to delete.
 */
data class Delete(val paths: List<APath>) : PathAction()

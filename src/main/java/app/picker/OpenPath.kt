/*
 * A search action that carries the one path to open.
 */
package app.picker

import com.mivetix.io.files.APath

data class OpenPath(val path: APath) : SearchAction

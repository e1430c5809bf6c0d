/*
 * Property reference that reads a ScannedFile's selected flag; the shared INSTANCE is built once
 * with the getter's JVM descriptor so callers can reuse one object instead of creating a new
 * reference.
 */
package app.picker

import app.domain.file.ScannedFile
import kotlin.jvm.internal.PropertyReference1Impl

class SelectedProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : PropertyReference1Impl(owner, name, signature, flags) {
    /**
     * The receiver must be a ScannedFile, otherwise this throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as ScannedFile).selected

    companion object {
        @JvmField
        val INSTANCE = SelectedProperty(ScannedFile::class.java, "selected", "getSelected()Z", 0)
    }
}

/*
 * Property reference whose get casts the receiver to FilesGroup and returns its files; INSTANCE is
 * one shared reference built with the getter's JVM descriptor.
 */
package app.picker

import app.domain.file.FilesGroup
import kotlin.jvm.internal.PropertyReference1Impl

class FilesProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : PropertyReference1Impl(owner, name, signature, flags) {
    override fun get(receiver: Any?): Any? = (receiver as FilesGroup).files

    companion object {
        @JvmField
        val INSTANCE = FilesProperty(FilesGroup::class.java, "files", "getFiles()Ljava/util/List;", 0)
    }
}

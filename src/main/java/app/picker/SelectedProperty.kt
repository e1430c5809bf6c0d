package app.picker

import app.domain.file.File2
import kotlin.jvm.internal.PropertyReference1Impl

class SelectedProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : PropertyReference1Impl(owner, name, signature, flags) {
    /**
     * The receiver must be a File2, otherwise this throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as File2).selected

    companion object {
        /**
         * One shared instance that is reused for every lookup.
         */
        @JvmField
        val INSTANCE = SelectedProperty(File2::class.java, "selected", "getSelected()Z", 0)
    }
}

// LSPosed HiddenApiBypass.setHiddenApiExemptions, false where the library cannot load (with HiddenApiExemptionPrefixes, an inlined addHiddenApiExemptions)
package org.lsposed.hiddenapibypass

object HiddenApiExemptions {
    /**
     * True once the prefixes are exempt. The library reports failure as false; it can only load on ART,
     * so on another runtime (a JVM host such as Robolectric, where nothing is hidden) its class fails to
     * initialise, which is reported the same way.
     */
    @JvmStatic
    fun setHiddenApiExemptions(prefixes: Array<String?>): Boolean =
        try {
            HiddenApiBypass.setHiddenApiExemptions(*prefixes)
        } catch (e: LinkageError) {
            false
        }
}

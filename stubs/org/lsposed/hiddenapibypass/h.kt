// Stands for LSPosed HiddenApiBypass's set of exempted signature prefixes (the state behind addHiddenApiExemptions).
package org.lsposed.hiddenapibypass

object h {
    /** The prefixes exempted so far; i_2.b hands the whole set to HiddenApiBypass.setHiddenApiExemptions. */
    @JvmField
    val a: java.util.LinkedHashSet<String> = java.util.LinkedHashSet()
}

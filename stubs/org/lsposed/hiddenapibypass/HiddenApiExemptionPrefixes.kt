// LSPosed HiddenApiBypass's set of exempted signature prefixes (the state behind addHiddenApiExemptions; private in the library)
package org.lsposed.hiddenapibypass

object HiddenApiExemptionPrefixes {
    /** The prefixes exempted so far; HiddenApiExemptions hands the whole set to HiddenApiBypass.setHiddenApiExemptions. */
    @JvmField
    val signaturePrefixes: java.util.LinkedHashSet<String> = java.util.LinkedHashSet()
}

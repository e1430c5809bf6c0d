// Tink's com.google.crypto.tink.config.internal.TinkFipsUtil: useOnlyFips (off unless set) and its logger; Tink is not a dependency here
package com.google.crypto.tink.config.internal

import java.util.logging.Logger

object TinkFipsUtil {
    val logger: Logger = Logger.getLogger(TinkFipsUtil::class.java.name)

    @Volatile
    var fipsOnly: Boolean = false

    fun useOnlyFips(): Boolean = fipsOnly
}

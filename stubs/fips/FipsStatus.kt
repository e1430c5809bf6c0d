// Tink's TinkFipsUtil: whether only FIPS-validated primitives may be used (off unless set), and its logger
package fips

import java.util.logging.Logger

object FipsStatus {
    val logger: Logger = Logger.getLogger(FipsStatus::class.java.name)

    @Volatile
    var fipsOnly: Boolean = false

    fun isFipsOnly(): Boolean = fipsOnly
}

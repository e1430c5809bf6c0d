// Stands for java.util.UUID.randomUUID(): the random nonce of a Google sign-in request.
package shimmer

import java.util.UUID

object ShimmerContainer {
    fun nonce(): UUID = UUID.randomUUID()
}

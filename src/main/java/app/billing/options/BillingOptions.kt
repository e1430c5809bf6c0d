package app.billing.options

import com.valentinilk.shimmer.Shimmer

/** What the subscription body shares with its parts: the loading shimmer, retry and copy-code. */
class BillingOptions(
    val shimmer: Shimmer,
    val onRetry: () -> Unit,
    val onCopyUniqueCode: (String) -> Unit,
)

package app.billing5

/** How the support screen reaches support. */
enum class SupportChannel {
    Email,
}

package app.ui.compose

/** The shared shimmer animation of loading placeholders (compose-shimmer's Shimmer). */
typealias ShimmerState = com.valentinilk.shimmer.Shimmer

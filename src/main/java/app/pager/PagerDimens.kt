package app.pager

/** The preview pager's top bar height, in dp. */
object PagerDimens {
    @JvmField val barHeight: Float = 56f
}

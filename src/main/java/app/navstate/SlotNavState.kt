package app.navstate

data class SlotNavState(
    val configuration: Any?
) : i4.l_2 {
    /**
     * A null configuration yields no children; otherwise exactly one, marked RESUMED.
     */
    val children: List<Any> = if (configuration == null) listOf() else listOf(
        i4.q_2(
            configuration,
            i4.d_2.RESUMED
        )
    )

    override fun a(): List<*> = children
}

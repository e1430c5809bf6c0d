package app.plans

/** One plan as the paywall sheet draws it: its name, its price and its length (ms). */
data class PlanItem(val title: String, val amount: String, val duration: Long)

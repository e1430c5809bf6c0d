package app.time

import java.text.DateFormat
import java.util.Date

/** The date of [endTime] (epoch ms) as the user's locale writes it. */
fun until(endTime: Long): String = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(endTime))

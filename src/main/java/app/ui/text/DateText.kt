package app.ui.text

import java.text.DateFormat
import java.util.Date

/** A time in epoch milliseconds as a medium date in the device's locale. */
fun Long.asString(): String = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(this))

package app.billing

import app.serialization.Progress
import app.serialization.Status

/** The progress with its bar replaced by [fraction]. */
internal fun Progress.copy(fraction: Status): Progress = copy(status = fraction)

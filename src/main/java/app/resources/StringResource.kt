package app.resources

import androidx.annotation.StringRes

/** A string of the app's resources, by id (an onboarding page's title and info blocks). */
data class StringResource(@StringRes val id: Int)

package app.resources

import androidx.annotation.DrawableRes

/** A drawable of the app's resources, by id (an onboarding page's header image). */
data class DrawableResource(@DrawableRes val id: Int)

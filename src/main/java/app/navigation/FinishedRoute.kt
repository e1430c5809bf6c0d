package app.navigation

/** Told to the permission dialog's owner once every requested permission has been gone through. */
data object FinishedRoute

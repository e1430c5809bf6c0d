package result

/** The activity result handler that MainActivity registers is the app's permission requester. */
typealias ActivityResultHandler = app.requester.ActivityPermissionRequester

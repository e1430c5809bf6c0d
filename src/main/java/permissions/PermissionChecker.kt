package permissions

/** The app's permission checks. */
typealias PermissionChecker = app.permission.PermissionChecker

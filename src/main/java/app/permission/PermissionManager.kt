package app.permission

/** The permission checker under the name the Koin modules use. */
typealias PermissionManager = PermissionChecker

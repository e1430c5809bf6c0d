package app.permission

/** A group of runtime permissions a screen needs together (a permission requirement). */
typealias PermissionGroup = app.requirement.PermissionRequirement

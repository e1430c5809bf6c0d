package app.requirement

/** Something a feature needs before it opens: runtime permissions, or a condition already decided. */
sealed interface Requirement

/** The [permissions] must all be granted (app.permission.PermissionGroup is the same class). */
data class PermissionRequirement(val permissions: List<String>) : Requirement

/** A condition that is met. */
data object Met : Requirement

/** A condition that is not met. */
data object NotMet : Requirement

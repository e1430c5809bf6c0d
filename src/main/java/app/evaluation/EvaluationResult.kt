package app.evaluation

/** The outcome of evaluating requirements: the permissions still missing (null if none) and whether all hold. */
data class EvaluationResult(
    val missingPermissions: List<String>?,
    val satisfied: Boolean,
) {
    /** Every requirement holds: the feature may open. */
    val granted: Boolean get() = satisfied

    /** The permissions to ask for, or null when none is missing. */
    val missing: List<String>? get() = missingPermissions
}

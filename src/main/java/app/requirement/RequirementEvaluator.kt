package app.requirement

import app.evaluation.EvaluationResult
import app.permission.PermissionGroup

/** Decides whether a feature's requirements hold (app.permission.MissingPermissionsEvaluator). */
interface RequirementEvaluator {
    fun evaluate(requirements: ArrayList<Requirement>): EvaluationResult

    /** The permission groups a screen asks for, evaluated together. */
    fun check(groups: List<PermissionGroup>): EvaluationResult = evaluate(ArrayList<Requirement>(groups))
}

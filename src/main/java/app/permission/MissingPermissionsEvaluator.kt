/*
 * Scans a list of requirements for ungranted permissions and NotMet markers, then folds both into
 * one EvaluationResult. The result is satisfied only when no permission is missing and no NotMet
 * was seen.
 */
package app.permission

import app.evaluation.EvaluationResult
import app.requirement.Met
import app.requirement.NotMet
import app.requirement.PermissionRequirement
import app.requirement.Requirement
import app.requirement.RequirementEvaluator

class MissingPermissionsEvaluator(
    val permissionChecker: PermissionChecker,
) : RequirementEvaluator {
    override fun evaluate(requirements: ArrayList<Requirement>): EvaluationResult {
        // Only the last PermissionRequirement with ungranted permissions is kept, because later
        // lists replace earlier ones. For example, if A lacks CAMERA and B lacks READ_SMS, the
        // result is [READ_SMS]; null means nothing is missing.
        var missingPermissions: List<String>? = null
        var isMet: Boolean? = null

        requirements.forEach { requirement ->
            when (requirement) {
                is PermissionRequirement -> {
                    // An empty result keeps whatever an earlier requirement reported.
                    requirement.permissions
                        .filterNot(permissionChecker::isGranted)
                        .takeIf(List<String>::isNotEmpty)
                        ?.let { missingPermissions = it }
                }
                // A NotMet requirement in any position clears isMet.
                NotMet -> {
                    isMet = false
                }
                Met -> {}
            }
        }
        // An empty requirements list gives null missing permissions and satisfied true.
        return EvaluationResult(
            missingPermissions = missingPermissions,
            satisfied = missingPermissions == null && isMet != false,
        )
    }
}

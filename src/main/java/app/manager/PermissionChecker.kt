package app.manager

/** The requirement evaluator's interface under the name the module configuration binds it to. */
typealias PermissionChecker = app.requirement.RequirementEvaluator

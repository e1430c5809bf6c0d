package app.manager

/** The permission-requirement evaluator under the name the module configuration registers it by. */
typealias ManagerRegistry = app.permission.MissingPermissionsEvaluator

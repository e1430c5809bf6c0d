package app.inforow

/**
 * The account store as the billing code's session source, under the name the sign-in module
 * (app/modules2/ModuleConfigurator case 14) binds the account single as.
 */
typealias InfoRowModel = app.account.SessionSource

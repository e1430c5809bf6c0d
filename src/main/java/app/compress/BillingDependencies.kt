package app.compress

/**
 * What the settings and result screens are given besides their own arguments: the premium check
 * and the paywall factory.
 */
class BillingDependencies(
    val purchaseChecker: app.purchase.PurchaseChecker,
    val paywall: app.domain.sheet.PaywallSheetFactory,
)

package billing

/*
 * The billing use cases that di.ModuleDefinitions binds for each billing choice (selectors 5, 10
 * and 14), under the names the paywall and the subscription screen give them in this tree.
 */

/** Is the user premium? */
typealias CheckPremiumUseCase = app.purchase.PurchaseChecker

/** The premium state as the screens ask it (the same question as [CheckPremiumUseCase]). */
typealias ObservePremiumUseCase = app.purchase.PurchaseChecker

/** The user's active subscription. */
typealias GetActiveSubscriptionUseCase = billing.domain.ActiveSubscriptionSource

/** The plans on sale. */
typealias GetProductsUseCase = app.domain.sheet.BillingRepository

/** What buying a plan takes (payment page, Play purchase, or nothing). */
typealias PurchaseProductUseCase = app.domain.sheet.PurchaseResolver

/** Link to the page where the subscription is managed. */
typealias ManageSubscriptionUseCase = billing.domain.ManageUrlSource

/** The actions on the user's own subscription (cancel). */
typealias RestorePurchasesUseCase = subscription2.SubscriptionActions

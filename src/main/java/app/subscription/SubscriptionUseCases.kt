package app.subscription

import app.billing4.SubscriptionRepository

/* The subscription use cases of app.modules.commonModule. */

/** Restores the Play purchases from the store. */
class RestoreSubscriptionUseCase(val repository: SubscriptionRepository)

/** The subscription plans. */
class SubscriptionPlansUseCase

/** The subscription offers. */
class SubscriptionOffersUseCase

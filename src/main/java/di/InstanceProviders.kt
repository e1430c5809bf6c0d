/*
 * Builds one object per definition id for the core, fallback billing, Google Play billing and
 * settings modules. Each provider's id is fixed at construction and selects a branch of invoke.
 * Branches that need collaborators resolve Context, SubscriptionRepository or SubscriptionManager
 * from the calling scope. Every branch calls a constructor, so each invoke returns a new object.
 */
package di

import android.content.Context
import app.billing4.SubscriptionManager
import app.billing4.SubscriptionRepository
import cleanup.CleanupRepositoryImpl
import fallbackbilling.NoBilling
import fallbackusecases.FallbackManageSubscriptionUseCase
import fallbackusecases.FallbackRestorePurchasesUseCase
import onboarding.OnboardingInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import playusecases.GooglePlayRestorePurchasesUseCase
import rating.RatingPromptImpl
import subscription.ActiveSubscriptionUseCase
import subscription.GetActiveSubscriptionUseCase
import subscription.ManageSubscriptionUrlUseCase
import subscription.PlayBillingRepository
import subscription.SubscriptionListUseCase
import tutorial.TutorialInteractor

/**
 * Koin definitions of di.ModuleDefinitions' modules (a Definition: Scope.(ParametersHolder) -> T);
 * [id] picks the instance built: 0-1 the core module's, 11-17 the fallback billing's, 18-24 Google
 * Play billing's, 25-27 the settings module's.
 */
class InstanceProviders(private val id: Int) : (Scope, ParametersHolder) -> Any? {
    /**
     * Ids 2 to 10 have no branch and throw like any other unknown id.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = when (id) {
        0 -> AppNavigator()
        1 -> CleanupRepositoryImpl()
        11 -> FallbackManageSubscriptionUseCase()
        12 -> NoBilling()
        13 -> FallbackRestorePurchasesUseCase()
        // Wraps its own NoBilling instead of resolving one from the scope, so it shares nothing
        // with the objects built for 12, 15 or 17.
        14 -> ActiveSubscriptionUseCase(NoBilling())
        15 -> NoBilling()
        16 -> ActiveSubscriptionUseCase(NoBilling())
        17 -> NoBilling()
        18 -> ManageSubscriptionUrlUseCase(scope.get<Context>(), scope.get<SubscriptionRepository>())
        19 -> GooglePlayRestorePurchasesUseCase()
        // 20 and 22 build the same chain, each with a new GetActiveSubscriptionUseCase over the
        // scope's SubscriptionRepository.
        20 -> ActiveSubscriptionUseCase(GetActiveSubscriptionUseCase(scope.get<SubscriptionRepository>()))
        21 -> GetActiveSubscriptionUseCase(scope.get<SubscriptionRepository>())
        22 -> ActiveSubscriptionUseCase(GetActiveSubscriptionUseCase(scope.get<SubscriptionRepository>()))
        // The Play repository gets its product list through a SubscriptionListUseCase over the
        // scope's SubscriptionManager.
        23 -> PlayBillingRepository(SubscriptionListUseCase(scope.get<SubscriptionManager>()))
        24 -> SubscriptionManager(scope.get<Context>())
        // Ids 25 to 27 build objects that take no dependencies.
        25 -> OnboardingInteractor()
        26 -> TutorialInteractor()
        27 -> RatingPromptImpl()
        else -> throw IllegalArgumentException("No definition $id")
    }
}

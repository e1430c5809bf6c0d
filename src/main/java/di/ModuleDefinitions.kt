/*
 * Acts as many small lambdas behind one function type: each instance keeps a fixed selector, and
 * invoke runs the branch for that selector on one untyped argument. The branch casts the argument
 * to the type it expects, such as Module, BeanDefinition, JsonBuilder, Pages or Int, so passing
 * the wrong type throws ClassCastException. The module branches register Koin definitions built by
 * other selector-driven providers and bind them to interfaces. Branch 18 picks one billing module
 * at runtime, and branches 15 and 19 are passed through onOptions to change definitions. The
 * file-level suppression allows the branches to write the internal field _createdAtStart.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package di

import analytics.analyticsModule
import android.app.Activity
import activity.ActivityHolder
import app.modules.ModuleDefinition
import app.modules.commonModule
import android.content.res.Resources
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import apps.AppUsageTracker
import apps.InstalledAppsRepository
import apps.InstalledAppsRepositoryImpl
import appservices.AppLifecycleObserver
import appservices.AppSettingsImpl
import appservices.NotificationHelperImpl
import billing.CheckPremiumUseCase
import billing.GetActiveSubscriptionUseCase
import billing.GetProductsUseCase
import billing.ManageSubscriptionUseCase
import billing.ObservePremiumUseCase
import billing.PurchaseProductUseCase
import billing.RestorePurchasesUseCase
import cleanup.CleanupController
import cleanup.CleanupControllerImpl
import cleanup.CleanupRepository
import cleanup.CleanupRepositoryImpl
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.mivetix.cleaner.MiveTix
import core.AppDispatchers
import core.AppSettings
import core.ShareHelperImpl
import core.appCoreModule
import core.coreModule
import device.DeviceInfoProviderImpl
import device.deviceModule
import fallbackbilling.fallbackBillingModule
import fallbackusecases.FallbackCheckPremiumUseCase
import fallbackusecases.FallbackGetActiveSubscriptionUseCase
import fallbackusecases.FallbackGetProductsUseCase
import fallbackusecases.FallbackManageSubscriptionUseCase
import fallbackusecases.FallbackObservePremiumUseCase
import fallbackusecases.FallbackPurchaseProductUseCase
import fallbackusecases.FallbackRestorePurchasesUseCase
import home.homeModule
import homeui.HomeScreenModel
import junk.junkModule
import kotlin.reflect.KClass
import logging.LogLevel
import logging.Logger
import logging.LoggerConfig
import logreceivers.BuiltInLogReceiver
import notifications.NotificationHelper
import onboarding.OnboardingInteractor
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import pager.Pages
import permissions.permissionsModule
import playbilling.playBillingModule
import playclient.PlayBillingClient
import playclient.PlayBillingClientImpl
import playusecases.GooglePlayCheckPremiumUseCase
import playusecases.GooglePlayGetActiveSubscriptionUseCase
import playusecases.GooglePlayGetProductsUseCase
import playusecases.GooglePlayManageSubscriptionUseCase
import playusecases.GooglePlayObservePremiumUseCase
import playusecases.GooglePlayPurchaseProductUseCase
import playusecases.GooglePlayRestorePurchasesUseCase
import preferences.PreferencesStore
import premium.premiumModule
import rating.RatingPrompt
import rating.RatingPromptImpl
import reminders.remindersModule
import remoteconfig.remoteConfigModule
import retrofit2.Retrofit
import settings.settingsModule
import settingsui.SettingsScreenModel
import sharing.ShareHelper
import startup.startupModule
import system.DeviceInfoProvider
import system.MemoryStatsProvider
import system.StorageStatsProvider
import system.systemModule
import tutorial.TutorialInteractor
import yookassa.SharedDefinitions
import yookassa.yookassaModule
import yookassaapi.YookassaApi
import yookassapayments.YookassaPaymentProcessor
import yookassapayments.YookassaPaymentProcessorImpl
import yookassausecases.YookassaCheckPremiumUseCase
import yookassausecases.YookassaGetActiveSubscriptionUseCase
import yookassausecases.YookassaGetProductsUseCase
import yookassausecases.YookassaManageSubscriptionUseCase
import yookassausecases.YookassaObservePremiumUseCase
import yookassausecases.YookassaPurchaseProductUseCase
import yookassausecases.YookassaRestorePurchasesUseCase
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/**
 * Shared lambda implementation; [selector] picks which module declaration
 * or small callback this instance runs.
 */
@Suppress("UNCHECKED_CAST")
class ModuleDefinitions(val selector: Int) : (Any?) -> Any? {

    /**
     * Casts the argument only to check it is a LoggerConfig and never reads it. It adds two
     * built-in receivers and returns Unit, which is the value every side-effect branch here
     * returns.
     */
    private fun startLogging(arg: Any?): Any? {
        arg as LoggerConfig
        val receivers = arrayOf(BuiltInLogReceiver(1), BuiltInLogReceiver(0))
        for (receiver in receivers) {
            // add returns false when the receiver is not added, for example on a repeated call
            // when it is already present. In that case the duplicate is only reported, and only
            // when logging is enabled, so calling this twice is harmless.
            if (!Logger.receivers.add(receiver)) {
                if (Logger.isEnabled()) {
                    Logger.log(LogLevel.INFO, Logger.tag, "Receiver $receiver already added", null)
                }
            }
        }
        return Unit
    }

    /**
     * The two singletons given a bind can be resolved either by their implementation or by the
     * bound interface. AppUsageTracker is registered under its own type only.
     */
    private fun declareDeviceModule(arg: Any?): Any? {
        val module = arg as Module
        module.single(definition = SharedDefinitions(11) as Definition<DeviceInfoProviderImpl>) bind DeviceInfoProvider::class
        module.single(definition = SharedDefinitions(12) as Definition<InstalledAppsRepositoryImpl>) bind InstalledAppsRepository::class
        module.single(definition = BeanProviders(12) as Definition<AppUsageTracker>)
        return Unit
    }

    /**
     * Pulls in eleven feature and infrastructure modules and then adds app-wide definitions.
     * AppDispatchers is a singleton, so one instance is shared. ShareHelperImpl and both screen
     * models are factories, so each request builds a new instance.
     */
    private fun declareRootModule(arg: Any?): Any? {
        val module = arg as Module
        module.includes(systemModule, coreModule, remindersModule, premiumModule, remoteConfigModule)
        module.includes(commonModule, homeModule, settingsModule, startupModule, deviceModule, junkModule)
        module.single(definition = SharedDefinitions(27) as Definition<AppDispatchers>)
        module.factory(definition = SharedDefinitions(26) as Definition<ShareHelperImpl>) bind ShareHelper::class
        module.factory(definition = BeanProviders(13) as Definition<HomeScreenModel>)
        module.factory(definition = BeanProviders(14) as Definition<SettingsScreenModel>)
        return Unit
    }

    /**
     * Both stats providers are singletons, resolved by their own class because no interface is
     * bound.
     */
    private fun declareSystemModule(arg: Any?): Any? {
        val module = arg as Module
        module.single(definition = SharedDefinitions(28) as Definition<StorageStatsProvider>)
        module.single(definition = SharedDefinitions(29) as Definition<MemoryStatsProvider>)
        return Unit
    }

    /**
     * Moves one page forward but never past the last page. With 3 items, current 0 becomes 1, and
     * current 2 stays 2 because 3 is clamped to 0..2.
     */
    private fun nextPage(arg: Any?): Any? {
        val pages = arg as Pages
        val items = pages.items
        // The guard is needed because an empty list gives the empty range 0..-1, and coerceIn
        // throws IllegalArgumentException on an empty range. With no items, the same Pages object
        // is returned unchanged.
        if (!items.isEmpty()) {
            return pages.copy(current = (pages.current + 1).coerceIn(items.indices))
        }
        return pages
    }

    /**
     * Returns Unit for every registration and configuration branch. Branches 8 and 9 return an
     * Int, 26 returns a Boolean, and 27 returns a Pages.
     */
    override fun invoke(arg: Any?): Any? {
        when (selector) {
            // Adds the permissions module. The cleanup repository and controller are singletons
            // bound to their interfaces, while AppNavigator is a factory, so each request gets a
            // new navigator.
            0 -> {
                val module = arg as Module
                module.includes(permissionsModule)
                module.factory(definition = InstanceProviders(0) as Definition<AppNavigator>)
                module.single(definition = InstanceProviders(1) as Definition<CleanupRepositoryImpl>) bind CleanupRepository::class
                module.single(definition = BeanProviders(0) as Definition<CleanupControllerImpl>) bind CleanupController::class
                return Unit
            }
            // The fallback billing set binds each of the seven use-case interfaces to a fallback
            // implementation. Factory scope means every injection builds a new use case.
            5 -> {
                val module = arg as Module
                module.factory(definition = InstanceProviders(11) as Definition<FallbackManageSubscriptionUseCase>) bind ManageSubscriptionUseCase::class
                module.factory(definition = InstanceProviders(12) as Definition<FallbackPurchaseProductUseCase>) bind PurchaseProductUseCase::class
                module.factory(definition = InstanceProviders(13) as Definition<FallbackRestorePurchasesUseCase>) bind RestorePurchasesUseCase::class
                module.factory(definition = InstanceProviders(14) as Definition<FallbackObservePremiumUseCase>) bind ObservePremiumUseCase::class
                module.factory(definition = InstanceProviders(15) as Definition<FallbackGetActiveSubscriptionUseCase>) bind GetActiveSubscriptionUseCase::class
                module.factory(definition = InstanceProviders(16) as Definition<FallbackCheckPremiumUseCase>) bind CheckPremiumUseCase::class
                module.factory(definition = InstanceProviders(17) as Definition<FallbackGetProductsUseCase>) bind GetProductsUseCase::class
                return Unit
            }
            // Accepts a DrawScope and does nothing with it, so it fails only when the argument is
            // not a DrawScope.
            6 -> {
                arg as DrawScope
                return Unit
            }
            // Negates the given Int, so 5 gives -5. Int.MIN_VALUE stays Int.MIN_VALUE because its
            // negation overflows.
            8 -> return -(arg as Int)
            9 -> return -(arg as Int)
            // The Play billing client is a singleton, so all seven Play use cases, which are
            // factories, can share one client instance. The purchase use case comes from
            // BeanProviders, while the others come from InstanceProviders.
            10 -> {
                val module = arg as Module
                module.single(definition = InstanceProviders(24) as Definition<PlayBillingClientImpl>) bind PlayBillingClient::class
                module.factory(definition = InstanceProviders(18) as Definition<GooglePlayManageSubscriptionUseCase>) bind ManageSubscriptionUseCase::class
                module.factory(definition = InstanceProviders(19) as Definition<GooglePlayRestorePurchasesUseCase>) bind RestorePurchasesUseCase::class
                module.factory(definition = InstanceProviders(20) as Definition<GooglePlayObservePremiumUseCase>) bind ObservePremiumUseCase::class
                module.factory(definition = InstanceProviders(21) as Definition<GooglePlayGetActiveSubscriptionUseCase>) bind GetActiveSubscriptionUseCase::class
                module.factory(definition = InstanceProviders(22) as Definition<GooglePlayCheckPremiumUseCase>) bind CheckPremiumUseCase::class
                module.factory(definition = InstanceProviders(23) as Definition<GooglePlayGetProductsUseCase>) bind GetProductsUseCase::class
                module.factory(definition = BeanProviders(5) as Definition<GooglePlayPurchaseProductUseCase>) bind PurchaseProductUseCase::class
                return Unit
            }
            // The two interactors and the rating prompt are rebuilt on each request.
            // PreferencesStore is a singleton, so it holds one shared instance.
            11 -> {
                val module = arg as Module
                module.factory(definition = InstanceProviders(25) as Definition<OnboardingInteractor>)
                module.factory(definition = InstanceProviders(26) as Definition<TutorialInteractor>)
                module.single(definition = BeanProviders(6) as Definition<PreferencesStore>)
                module.factory(definition = InstanceProviders(27) as Definition<RatingPromptImpl>) bind RatingPrompt::class
                return Unit
            }
            // Configures a kotlinx.serialization Json builder. ignoreUnknownKeys lets decoding
            // skip JSON fields that the target class lacks. encodeDefaults writes properties even
            // when they equal their defaults. isLenient accepts relaxed input such as unquoted
            // strings.
            13 -> {
                val builder = arg as kotlinx.serialization.json.JsonBuilder
                builder.ignoreUnknownKeys = true
                builder.encodeDefaults = true
                builder.isLenient = true
                return Unit
            }
            // The Retrofit singleton is registered under the qualifier "YookassaRetrofit", so
            // anything resolving it must ask for that same qualifier, and it stays apart from any
            // unqualified Retrofit definition.
            14 -> {
                val module = arg as Module
                module.single(named("YookassaRetrofit"), definition = ModuleDefinition(9) as Definition<Retrofit>)
                module.factory(definition = ModuleDefinition(10) as Definition<YookassaApi>)
                // The payment processor is a singleton whose definition is passed to selector 15
                // through onOptions, which changes when it is created and which types it resolves
                // under.
                module.single(definition = SharedDefinitions(7) as Definition<YookassaPaymentProcessorImpl>)
                    .onOptions(ModuleDefinitions(15) as (BeanDefinition<YookassaPaymentProcessorImpl>.() -> Unit))
                module.factory(definition = SharedDefinitions(0) as Definition<YookassaPurchaseProductUseCase>) bind PurchaseProductUseCase::class
                module.factory(definition = SharedDefinitions(1) as Definition<YookassaRestorePurchasesUseCase>) bind RestorePurchasesUseCase::class
                module.factory(definition = SharedDefinitions(2) as Definition<YookassaCheckPremiumUseCase>) bind CheckPremiumUseCase::class
                module.factory(definition = SharedDefinitions(3) as Definition<YookassaObservePremiumUseCase>) bind ObservePremiumUseCase::class
                module.factory(definition = SharedDefinitions(4) as Definition<YookassaGetActiveSubscriptionUseCase>) bind GetActiveSubscriptionUseCase::class
                module.factory(definition = SharedDefinitions(5) as Definition<YookassaManageSubscriptionUseCase>) bind ManageSubscriptionUseCase::class
                module.factory(definition = SharedDefinitions(6) as Definition<YookassaGetProductsUseCase>) bind GetProductsUseCase::class
                return Unit
            }
            // Makes Koin build the instance when the container starts instead of on first request.
            // It also adds YookassaPaymentProcessor as a secondary type, so the implementation can
            // be injected through that interface without a separate bind.
            15 -> {
                val definition = arg as BeanDefinition<*>
                definition._createdAtStart = true
                definition.secondaryTypes += YookassaPaymentProcessor::class
                return Unit
            }
            // Sets the same three flags as selector 13 in a different order. The flags are
            // independent, so the order has no effect.
            16 -> {
                val builder = arg as kotlinx.serialization.json.JsonBuilder
                builder.ignoreUnknownKeys = true
                builder.isLenient = true
                builder.encodeDefaults = true
                return Unit
            }
            17 -> {
                val builder = arg as kotlinx.serialization.json.JsonBuilder
                // Unlike 13 and 16, this leaves encodeDefaults unchanged.
                builder.isLenient = true
                builder.ignoreUnknownKeys = true
                return Unit
            }
            18 -> {
                val module = arg as Module
                // The Play Services check runs on every call, even when the locale alone settles
                // the choice. MiveTix.instance must already be set when this module lambda runs.
                val playServicesAvailable = GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(MiveTix.instance) == ConnectionResult.SUCCESS
                // Resources.getSystem() reads the device-wide configuration rather than any locale
                // the app overrides. get(0) takes the first preferred locale, so with ru-RU first,
                // language is "ru" and YooKassa is chosen even when Play Services are available.
                val locale = Resources.getSystem().configuration.locales.get(0)
                val language = locale.language
                // Russian locale uses YooKassa, otherwise Google Play when available, else the fallback
                val billingModule: Module = if (language.equals("ru", ignoreCase = true)) {
                    yookassaModule
                } else if (playServicesAvailable) {
                    playBillingModule
                } else {
                    fallbackBillingModule
                }
                // Exactly one of the three billing modules is included per run, chosen by the
                // if/else above.
                module.includes(appCoreModule, analyticsModule, billingModule)
                module.single(definition = SharedDefinitions(9) as Definition<AppSettingsImpl>) bind AppSettings::class
                module.single(definition = SharedDefinitions(10) as Definition<NotificationHelperImpl>) bind NotificationHelper::class
                // The lifecycle observer goes through selector 19, so it is created when Koin
                // starts instead of waiting for something to inject it.
                module.single(definition = SharedDefinitions(8) as Definition<AppLifecycleObserver>)
                    .onOptions(ModuleDefinitions(19) as (BeanDefinition<AppLifecycleObserver>.() -> Unit))
                // Registered as a factory, so the Activity is looked up again on each request
                // instead of one Activity being kept as a singleton.
                module.factory(definition = ModuleDefinition(11) as Definition<Activity>)
                // The holder the Activity definition waits on (it follows the activities from the start).
                module.single<ActivityHolder> { ActivityHolder }
                return Unit
            }
            // Only turns on eager creation for the definition it receives; unlike 15 it adds no
            // secondary type.
            19 -> {
                val definition = arg as BeanDefinition<*>
                definition._createdAtStart = true
                return Unit
            }
            // Selectors 20, 21, 24, 25 and 27 delegate to the private helpers above and return
            // whatever those helpers return.
            20 -> return startLogging(arg)
            21 -> return declareDeviceModule(arg)
            24 -> return declareRootModule(arg)
            25 -> return declareSystemModule(arg)
            // Returns true only for a null argument and false for any other value.
            26 -> return arg == null
            27 -> return nextPage(arg)
            else -> {
                // Any selector not handled above, such as 1, 7 or 22, lands here and needs a
                // SemanticsPropertyReceiver. The receiver's role is set through SemanticsCalls
                // with the fixed argument 0.
                val receiver = arg as SemanticsPropertyReceiver
                androidx.compose.ui.semantics.SemanticsCalls.role(receiver, 0)
                return Unit
            }
        }
    }
}

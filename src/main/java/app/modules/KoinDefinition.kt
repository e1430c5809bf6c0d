package app.modules

import android.content.Context
import app.account.SessionSource
import app.domain.sheet.BillingComponent
import app.compress.BillingDependencies
import app.domain.sheet.AnalyticsTracker
import app.billing.flow.BillingViewModel
import app.permission2.MainScreenComponent
import app.component.ComponentContext
import app.storage.VideoCompressTask
import app.core.CleanupRepository
import app.auth2.DelegatingTouchListener
import app.core.EventBus
import app.core.FileRepository
import app.core.MediaRepository
import app.deletefiles.ComponentFactory
import app.domain.stats.VideoEncodingParameters
import app.domain.stats.VideoModel
import app.entitlements.ActiveSubscriptionSource
import app.entitlements.BillingDispatcher
import app.entitlements.BillingLogger
import app.entitlements.PurchaseChecker
import app.entitlements.TokenInvalidator
import path.PathResolvers
import app.format.CountFormatter
import app.format.DateFormatter
import app.format.DurationFormatter
import app.format.NumberFormatter
import app.format.PercentFormatter
import app.format.SizeFormatter
import app.format.TimeFormatter
import app.io.local.LocalPathResolver
import app.media.CodecEnvironment
import app.media.MediaFileReader
import app.media.MediaProbe
import app.purchase.BillingManager
import app.purchase.PurchaseService
import app.settings.AppPreferences
import app.settings.DelegateFilter
import app.settings.DelegateMapper
import app.settings.DelegateProvider
import app.settings.DelegateRegistry
import storage.saf.SafPathResolver
import app.store.StoreClient
import subscription.ActiveSubscriptionUseCase
import subscription.GetActiveSubscriptionUseCase
import subscription.ManageSubscriptionUrlUseCase
import app.subscription.RestoreSubscriptionUseCase
import app.subscription.SubscriptionOffersUseCase
import app.subscription.SubscriptionPlansUseCase
import app.billing4.SubscriptionManager
import app.billing4.SubscriptionRepository
import app.thumbnails.ThumbnailCache
import app.volumes.StorageVolumes
import org.koin.dsl.module

/**
 * Bindings for the scan and billing features; any ScanConfig, PathResolvers or BillingDependencies
 * they request must be resolvable when first injected.
 */
val featureModule = module {
    // Factory, so every injection builds a fresh context from the ScanConfig current at that
    // moment.
    factory {
        LocalizedComponentContext(
            get<ScanConfig>(),
            get<Context>(),
            get<PathResolvers>()
        )
    }
    // Single: one BillingComponent is shared by every injectee for the lifetime of the Koin
    // application.
    single {
        BillingComponent(
            get<ComponentFactory>(),
            get<BillingDependencies>()
        )
    }
}

val commonModule = module {
    single {
        PurchaseService(
            get<StoreClient>()
        )
    }

    factory {
        CodecEnvironment(
            get<Context>()
        )
    }

    factory {
        MediaFileReader(
            get<Context>()
        )
    }

    // Factory, so each compression gets its own task, with its own MediaFileReader, since that is
    // also a factory.
    factory {
        VideoCompressTask(
            get<Context>(),
            get<MediaFileReader>(),
            get<MediaProbe>(),
            get<PathResolvers>(),
            get<VideoModel>(),
            get<VideoEncodingParameters>()
        )
    }

    single {
        DelegatingTouchListener(
            get<DelegateProvider>(),
            get<DelegateMapper>(),
            get<DelegateFilter>(),
            get<DelegateRegistry>()
        )
    }

    // Single, so the MediaFileReader resolved on first creation stays with this repository for
    // good; later factory instances never reach it.
    single {
        MediaRepository(
            get<MediaFileReader>(),
            get<PurchaseChecker>(),
            get<AnalyticsTracker>(),
            get<AppPreferences>()
        )
    }

    single {
        FileRepository(
            get<Context>(),
            get<PathResolvers>(),
            get<AppPreferences>()
        )
    }

    single {
        CleanupRepository(
            get<Context>(),
            get<PathResolvers>(),
            get<ThumbnailCache>(),
            get<MediaFileReader>()
        )
    }

    // Single: every get returns the same EventBus instance, so all injectees share it.
    single { EventBus() }

    // Formatters are factories; each injection gets a new instance and none is retained by Koin.
    factory { SizeFormatter() }
    factory { DateFormatter() }
    factory { DurationFormatter() }
    factory { PercentFormatter() }
    factory { TimeFormatter() }
    factory { NumberFormatter() }
    factory { CountFormatter() }

    factory {
        RestoreSubscriptionUseCase(
            get<SubscriptionRepository>()
        )
    }

    factory {
        SubscriptionPlansUseCase()
    }

    factory {
        GetActiveSubscriptionUseCase(
            get<SubscriptionRepository>()
        )
    }

    factory {
        ManageSubscriptionUrlUseCase(
            get<Context>(),
            get<SubscriptionRepository>()
        )
    }

    factory {
        SubscriptionOffersUseCase()
    }

    factory {
        ActiveSubscriptionUseCase(
            get<ActiveSubscriptionSource>()
        )
    }

    single {
        SubscriptionManager(
            get<Context>()
        )
    }

    // Both resolvers are factories; PathResolvers is what the scan uses to choose between them.
    factory {
        LocalPathResolver()
    }

    factory {
        SafPathResolver(
            get<Context>()
        )
    }

    factory {
        StorageVolumes(
            get<Context>()
        )
    }

    // Factory, so each caller gets its own view model; it takes the same billing dependencies as
    // MainScreenComponent plus ComponentContext and X8.c_2.
    factory {
        BillingViewModel(
            get<ComponentContext>(),
            get<Context>(),
            get<BillingDispatcher>(),
            get<ActiveSubscriptionSource>(),
            get<BillingLogger>(),
            get<TokenInvalidator>(),
            get<SessionSource>(),
            get<BillingManager>(),
            get<X8.c_2>()
        )
    }

    // Single: one instance holds its Context and billing dependencies for the whole Koin lifetime.
    single {
        MainScreenComponent(
            get<Context>(),
            get<BillingDispatcher>(),
            get<ActiveSubscriptionSource>(),
            get<BillingLogger>(),
            get<TokenInvalidator>(),
            get<SessionSource>(),
            get<BillingManager>()
        )
    }
}

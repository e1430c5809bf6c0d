/*
 * Declares two Koin modules that tell the container how to build the app's services. A single
 * entry is created on first request and shared by every later lookup, while a factory entry builds
 * a new instance on each request. get resolves each dependency from all modules loaded together,
 * so every requested type must be declared in the loaded set or the request fails when made.
 * Parameterized factories take caller-supplied values, matched by position, alongside the resolved
 * ones.
 */
package app.modules

import android.content.Context
import app.account.SessionSource
import app.domain.sheet.BillingComponent
import app.compress.BillingDependencies
import app.domain.sheet.PaywallSheetFactory
import app.billing.flow.BillingViewModel
import app.permission2.MainScreenComponent
import app.component.ComponentContext
import app.storage.VideoCompressTask
import app.core.CleanupRepository
import app.auth2.SessionBundle
import app.core.EventBus
import app.core.FileRepository
import app.core.MediaRepository
import app.deletefiles.ComponentFactory
import app.domain.stats.VideoEncodingParameters
import app.domain.stats.VideoModel
import app.entitlements.ActiveSubscriptionSource
import app.entitlements.PurchaseChecker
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
import app.purchase.PurchaseService
import app.settings.AppPreferences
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
import org.koin.dsl.bind
import session.SessionStore
import app.domain.sheet.SheetOutput

/**
 * Holds the large-file scan and paywall sheet definitions. ScanConfig and PathResolvers are not
 * declared in these modules, so another loaded module must provide them.
 */
val featureModule = module {
    // A new scanner is built per request, each with the ScanConfig resolved at that time.
    factory {
        LargeFileScan(
            get<ScanConfig>(),
            get<Context>(),
            get<PathResolvers>()
        )
    }
    // Factory: each paywall sheet is built for the component context and output callback its
    // caller passes as parameters.
    factory { (componentContext: ComponentContext, onEvent: (SheetOutput) -> Unit) ->
        BillingComponent(componentContext, get(), get(), get(), get(), get(), get(), get(), onEvent)
    }
}

val commonModule = module {
    // One PurchaseService and its StoreClient are shared by every caller.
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

    // MediaFileReader and CodecEnvironment are factories, so each task gets its own fresh pair.
    factory {
        VideoCompressTask(
            get<Context>(),
            get<MediaFileReader>(),
            get<CodecEnvironment>(),
            get<PathResolvers>(),
            get<VideoModel>(),
            get<VideoEncodingParameters>()
        )
    }

    single {
        SessionBundle(get<SessionStore>())
    }

    // Being single, the repository keeps the MediaFileReader it was built with for the container's
    // lifetime.
    single {
        MediaRepository(
            get<MediaFileReader>(),
            get<PurchaseChecker>(),
            get<PaywallSheetFactory>(),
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

    // One shared EventBus, so every component resolving it from this container posts to and
    // listens on the same instance.
    single { EventBus() }

    // Formatters take no dependencies and are rebuilt on each request.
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

    // bind lets this one instance also answer requests for SubscriptionRepository. The restore,
    // active-subscription and manage-link use cases above therefore all share the same
    // SubscriptionManager.
    single {
        SubscriptionManager(
            get<Context>()
        )
    } bind SubscriptionRepository::class

    factory {
        LocalPathResolver()
    }

    // Built from Context alone; LocalPathResolver above needs nothing.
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

    // Factory, so each caller gets its own view model, for the component context and close
    // callback it passes as parameters; the manage link and the cancel action exist only for the
    // billing chosen for the device.
    factory { (componentContext: ComponentContext, onClose: () -> Unit) ->
        BillingViewModel(
            componentContext,
            get<Context>(),
            get<SessionStore>(),
            get<ActiveSubscriptionSource>(),
            getOrNull(),
            getOrNull(),
            get<PaywallSheetFactory>(),
            get(),
            onClose
        )
    }

    // Factory: the main tab's host is built for the component context its parent passes.
    factory { (componentContext: ComponentContext) ->
        MainScreenComponent(
            componentContext,
            get<Context>(),
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get()
        )
    }
}

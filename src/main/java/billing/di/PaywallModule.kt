package billing.di

import android.content.Context
import app.domain.sheet.AnalyticsTracker
import app.domain.sheet.ComponentFactory
import auth.google.GoogleAuthService
import auth.google.GoogleAuthServiceFactory
import google.auth.GoogleIdVerifier
import org.koin.dsl.module

/**
 * The paywall sheet's factory, which the tools ask for as AnalyticsTracker (its plans, purchase
 * and premium source come from the billing module chosen for the device, its sign-in screen from
 * signInModule), and the sign-in backend at the setting BackendSettings.authBaseUrl.
 */
val paywallModule = module {
    factory<AnalyticsTracker> { ComponentFactory(get<Context>(), get(), get(), get(), get(), get(), get()) }
    single<GoogleAuthService> { GoogleAuthServiceFactory.create(BackendSettings.authBaseUrl) }
    factory { GoogleIdVerifier(get<GoogleAuthService>()) }
}

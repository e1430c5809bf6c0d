package di

import android.app.Application
import android.content.Context
import app.settings.PreferenceStorage
import apps.AppUsageTracker
import billing.di.BackendSettings
import billing.di.CurrentActivity
import cleanup.CleanupControllerImpl
import homeui.HomeScreenModel
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import settingsui.SettingsScreenModel
import subscription.PlayPurchaseResolver

/**
 * Koin definitions of di.ModuleDefinitions' modules (a Definition: Scope.(ParametersHolder) -> T);
 * [id] picks the instance built.
 */
class BeanProviders(private val id: Int) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = when (id) {
        0 -> CleanupControllerImpl()
        5 -> {
            // A Play purchase needs the resumed activity.
            CurrentActivity.install(scope.get<Context>().applicationContext as Application)
            PlayPurchaseResolver(scope.get())
        }
        6 -> PreferenceStorage(scope.get<Context>())
        // The payment backend's Retrofit client; its base URL is the setting BackendSettings.paymentBaseUrl.
        9 -> Retrofit.Builder()
            .baseUrl(BackendSettings.paymentBaseUrl)
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json; charset=UTF-8".toMediaType()))
            .build()
        10 -> scope.get<Retrofit>(named("YookassaRetrofit")).create(api.YookassaApi::class.java)
        11 -> CurrentActivity.activity ?: throw IllegalStateException("Trying to get an Activity outside the lifecycle")
        12 -> AppUsageTracker()
        13 -> HomeScreenModel()
        14 -> SettingsScreenModel()
        else -> throw IllegalArgumentException("No definition $id")
    }
}

package app.mainscreen

import android.content.Context
import app.components.AppComponentContext
import app.deletefiles.DefaultComponentFactory
import app.filedeletion.FileDeleter
import app.picker.AppDependencies
import app.picker.FeatureConfig
import app.picker.PathAction
import app.picker.SmartSearchComponent
import app.storage.scan.StorageScanner
import org.koin.core.context.GlobalContext
import path.PathResolvers
import settings.ToolSettings

/**
 * The Smart search tool's root (SmartSearchComponent) from the app's Koin, as
 * the main host's childFactory builds it: the large-file threshold of the Preferences tab, the
 * delete screen's factory over the path resolvers, the premium check, the paywall sheet and the
 * storage scanner. [onClose] runs when the tool reports [PathAction.None] (the user leaves it).
 */
fun createSmartSearch(componentContext: AppComponentContext, onClose: () -> Unit): SmartSearchComponent {
    val koin = GlobalContext.get()
    val context = koin.get<Context>()
    val resolvers = koin.get<PathResolvers>()
    return SmartSearchComponent(
        componentContext,
        FeatureConfig(ToolSettings(context).largeFileThreshold.value),
        DefaultComponentFactory(koin.get(), koin.get()) { paths -> FileDeleter(context, resolvers, paths) },
        AppDependencies(context, koin.get(), koin.get(), koin.get(), koin.get()) { config -> StorageScanner(context, resolvers, config) },
    ) { output -> if (output == PathAction.None) onClose() }
}

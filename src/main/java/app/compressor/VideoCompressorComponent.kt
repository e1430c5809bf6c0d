/*
 * The compressor's child stack is driven by one navigation source and restored through the config
 * serializer. createChild picks a child for each configuration by its type. It wires that child's
 * callback into a ChildOutputDispatcher, which names the handler method and its case.
 * refreshSearch reaches into whichever child is active. It acts only when that child is the list.
 */
package app.compressor

import android.content.Context
import app.auth2.FactoryLambda
import app.billing.ChildOutputDispatcher
import app.billing2.VideoSettingsComponent
import app.billing2.CompressorScreenComponent
import app.billing2.VideoEditorComponent
import app.component.AppComponentContext
import app.compress.BillingDependencies
import app.compress.CompressChild
import app.compress.CompressConfig
import app.compress.PreviewChild
import app.compress.Preview
import app.compress.RefreshAction
import app.compress.Result
import app.compress.ResultChild
import app.compress.SearchChild
import app.compress.CompressorConfig
import app.compress.SearchConfig
import app.domain.sheet.PaywallSheetFactory
import app.media.MediaFileReader
import app.purchase.PurchaseChecker
import app.settings.PreferenceStorage
import app.task.TaskManager
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.value.Value
import kotlinx.serialization.KSerializer
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import path.PathResolvers

/**
 * The video compressor's root (VideoCompressorComponent): a stack of the video list, the settings
 * screen of one video, the compression and the result. The children's outputs move the stack
 * through ChildOutputDispatcher cases 6 to 9; [onOutput] hears that the user left the feature.
 * Its services come from Koin.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class VideoCompressorComponent(
    componentContext: AppComponentContext,
    val onOutput: (Any) -> Unit,
) : AppComponentContext by componentContext, KoinComponent {

    /**
     * This is the only source the stack listens to. The children's outputs, through their
     * dispatchers, push and pop configurations here.
     */
    val navigation = StackNavigation<CompressorConfig>()

    /**
     * The serializer lets the stack save and restore its configurations. The list (SearchConfig)
     * is the first entry, and the system Back pops the stack.
     */
    @Suppress("UNCHECKED_CAST")
    val stack: Value<ChildStack<CompressorConfig, Any>> = childStack(
        source = navigation,
        serializer = CompressorConfig.Companion.serializer() as KSerializer<CompressorConfig>,
        initialConfiguration = SearchConfig.INSTANCE,
        handleBackButton = true,
        childFactory = ::createChild,
    )

    /**
     * Each dispatcher names a method on this class that takes one Object and returns void (the JVM
     * descriptor). The case number picks how ChildOutputDispatcher handles it.
     */
    private fun output(name: String, case: Int) =
        ChildOutputDispatcher(1, this, VideoCompressorComponent::class.java, name, "$name(Ljava/lang/Object;)V", 0, case)

    /**
     * childStack calls this for every configuration it creates or restores.
     */
    private fun createChild(config: CompressorConfig, context: AppComponentContext): Any {
        // Built on every call, though only the Preview and Result children use it.
        val dependencies = BillingDependencies(get<PurchaseChecker>(), get<PaywallSheetFactory>())
        // Compress, Preview and Result get their own children. Any other configuration,
        // SearchConfig included, falls to the list.
        return when (config) {
            is CompressConfig -> {
                val onResult = output("onCompressOutput", 6)
                // The compressing component gets Koin's root scope through FactoryLambda kind 1,
                // besides the context and task manager.
                CompressChild(
                    CompressorScreenComponent(
                        context, config, get<Context>(), get<TaskManager>(), FactoryLambda(1, getKoin().scopeRegistry.rootScope),
                    ) { result: Any? -> onResult(result) },
                )
            }

            is Preview -> {
                val onCommand = output("onPreviewOutput", 7)
                // The settings component takes the purchase checker and paywall both on their own
                // and inside the dependencies bundle.
                PreviewChild(
                    VideoSettingsComponent(
                        context, config.video, get<MediaFileReader>(), dependencies.purchaseChecker, dependencies.paywall, dependencies,
                    ) { command -> onCommand(command) },
                )
            }

            is Result -> {
                val onFinished = output("onResultOutput", 9)
                // The editor gets both the original video and the temporary compressed one from
                // the result configuration.
                ResultChild(
                    VideoEditorComponent(
                        context, config.origVideo, config.tmpVideo, get<Context>(), get<PathResolvers>(), dependencies,
                    ) { action -> onFinished(action) },
                )
            }

            else -> {
                val onSearch = output("onSearchOutput", 8)
                // This is the same component class as the compress case, built through its other
                // constructor with storage, preferences and media services.
                SearchChild(
                    CompressorScreenComponent(
                        context, get<Context>(), get<PathResolvers>(), get<PreferenceStorage>(), get<MediaFileReader>(),
                    ) { output: Any? -> onSearch(output) },
                )
            }
        }
    }

    /** Back on the list after a result: the saved or deleted videos show in a fresh walk. */
    fun refreshSearch() {
        (stack.value.active.instance as? SearchChild)?.component?.onOutput(RefreshAction.INSTANCE)
    }
}

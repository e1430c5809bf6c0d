/*
 * Holds the battery screen's state as a MutableStateFlow of PreviewContent that is restored from
 * and saved to the state keeper. It also exposes the system BatteryManager and the title. On
 * construction it reads the battery capacity once and wraps itself in a BatteryChangeReceiver. The
 * receiver is registered for ACTION_BATTERY_CHANGED on lifecycle create and unregistered on
 * destroy, so snapshots reach the state only in between.
 */
package app.batteryinfo

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import com.android.internal.os.PowerProfile
import com.mivetix.cleaner.R
import com.arkivanov.essenty.lifecycle.doOnCreate
import com.arkivanov.essenty.lifecycle.doOnDestroy
import common.Callbacks
import component.ComponentContext
import di.Dependencies
import kotlinx.coroutines.flow.MutableStateFlow
import logging.LogLevel
import logging.Logger

class BatteryInfoComponent(
    componentContext: ComponentContext,
    private val context: Context,
    dependencies: Dependencies,
    private val callbacks: Callbacks
) : ComponentContext by componentContext {

    /**
     * Null when the service is unavailable; the receiver then skips the charge-time estimate.
     */
    val batteryManager: BatteryManager? = context.getSystemService(BatteryManager::class.java)

    // Restores the saved state, if any, and registers the flow's value to be saved again.
    val state: MutableStateFlow<PreviewContent> = run {
        val serializer = PreviewContent.serializer()
        // Falls back to a fixed key when the class has no qualified name.
        val key = PreviewContent::class.qualifiedName ?: "SAVEABLE_KEY"
        val stateKeeper = componentContext.stateKeeper
        // Uses the saved value if one exists, else PreviewContent.Initial.
        val flow = MutableStateFlow(stateKeeper.consume(key, serializer) ?: PreviewContent.Initial)
        // The state keeper reads flow.value at save time, so the latest snapshot is stored.
        stateKeeper.register(key, serializer, flow::value)
        flow
    }
    val title: String = context.getString(R.string.activity_battery_info_label)

    /**
     * State is declared above this block, so it exists before any broadcast can reach the
     * receiver.
     */
    init {
        val capacity = readBatteryCapacity()
        val broadcastReceiver = BatteryChangeReceiver(component = this, capacity)
        with(componentContext.lifecycle) {
            doOnCreate { context.registerReceiver(broadcastReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) }
            doOnDestroy { context.unregisterReceiver(broadcastReceiver) }
        }
    }

    /**
     * Any throwable from PowerProfile is logged and gives a capacity of 0. The double is then
     * truncated, for example 3999.9 to 3999.
     */
    fun readBatteryCapacity(): Int =
        runCatching { PowerProfile(context).batteryCapacity }
            .onFailure { throwable ->
                val level = LogLevel.ERROR
                // If simpleName is null, derives the tag from the JVM name: text after '$' and
                // before the last '.' is dropped, and a "Kt" suffix is removed.
                val tag = BatteryInfoComponent::class.simpleName ?: run {
                    val className = BatteryInfoComponent::class.java.name
                    val outerClassName = className.substringBefore('$')
                    val shortName = outerClassName.substringAfterLast('.', outerClassName)
                    if (shortName.isNotEmpty()) shortName.removeSuffix("Kt") else className
                }
                if (Logger.isEnabled()) {
                    Logger.log(level, tag, "Failed to get real battery capacity", throwable)
                }
            }
            .getOrElse { 0.0 }
            .toInt()
}

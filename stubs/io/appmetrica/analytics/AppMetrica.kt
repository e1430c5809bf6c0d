// Stand-in for the AppMetrica analytics SDK, an outside service whose key and servers are not here:
// nothing leaves the device; activation and each reported event are written to the Android log.
package io.appmetrica.analytics

import android.app.Application
import android.content.Context
import android.util.Log

object AppMetrica {
    private const val TAG = "AppMetrica"

    @JvmStatic
    fun activate(context: Context, config: AppMetricaConfig) {
        Log.i(TAG, "activated for ${context.packageName}")
    }

    @JvmStatic
    fun enableActivityAutoTracking(application: Application) {
        Log.i(TAG, "activity tracking on")
    }

    @JvmStatic
    fun reportEvent(eventName: String) {
        Log.i(TAG, eventName)
    }

    @JvmStatic
    fun reportEvent(eventName: String, attributes: Map<String, Any?>?) {
        Log.i(TAG, "$eventName $attributes")
    }
}

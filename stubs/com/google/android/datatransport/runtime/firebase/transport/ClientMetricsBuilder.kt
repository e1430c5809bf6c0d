// Data transport's ClientMetrics.Builder as the merged adapter fills it: its window, log source metrics, global metrics and app namespace
package com.google.android.datatransport.runtime.firebase.transport

class ClientMetricsBuilder(@Suppress("UNUSED_PARAMETER") flags: Int, @Suppress("UNUSED_PARAMETER") frozen: Boolean) {
    var window: TimeWindow? = null
    var logSourceMetricsList: MutableList<LogSourceMetrics>? = null
    var globalMetrics: GlobalMetrics? = null
    var appNamespace: String = ""

    fun build(): ClientMetrics {
        val builder = ClientMetrics.newBuilder().setAppNamespace(appNamespace)
        window?.let { builder.setWindow(it) }
        logSourceMetricsList?.let { builder.setLogSourceMetricsList(it) }
        globalMetrics?.let { builder.setGlobalMetrics(it) }
        return builder.build()
    }
}

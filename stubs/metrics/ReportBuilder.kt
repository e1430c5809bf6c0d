// The fields of a client-metrics report as it is filled (data transport's ClientMetrics.Builder)
package metrics

class ReportBuilder(@Suppress("UNUSED_PARAMETER") flags: Int, @Suppress("UNUSED_PARAMETER") frozen: Boolean) {
    var timeWindow: com.google.android.datatransport.runtime.firebase.transport.TimeWindow? = null
    var logSources: MutableList<com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics>? = null
    var storageMetrics: com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics? = null
    var appNamespace: String = ""

    fun build(): com.google.android.datatransport.runtime.firebase.transport.ClientMetrics {
        val builder = com.google.android.datatransport.runtime.firebase.transport.ClientMetrics.newBuilder().setAppNamespace(appNamespace)
        timeWindow?.let { builder.setWindow(it) }
        logSources?.let { builder.setLogSourceMetricsList(it) }
        storageMetrics?.let { builder.setGlobalMetrics(it) }
        return builder.build()
    }
}

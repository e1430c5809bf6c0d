// com.google.android.datatransport.runtime.firebase.transport.ClientMetrics
package metrics

typealias ClientMetricsReport = com.google.android.datatransport.runtime.firebase.transport.ClientMetrics

// com.google.android.datatransport.runtime.TransportContext
package transport

typealias TransportKey = com.google.android.datatransport.runtime.TransportContext

// androidx.core.util.Consumer (accept(value))
package support

typealias ValueConsumer<T> = androidx.core.util.Consumer<T>

// Stand-in for the minified Compose runtime CompositionLocal (androidx.compose.runtime.CompositionLocal), held without its value type.
package U

typealias Z0 = androidx.compose.runtime.CompositionLocal<*>

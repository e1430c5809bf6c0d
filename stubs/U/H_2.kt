// Stand-in for the minified Compose runtime DisposableEffectScope (androidx.compose.runtime.DisposableEffectScope).
package U

typealias H_2 = androidx.compose.runtime.DisposableEffectScope

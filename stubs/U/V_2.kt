// Stand-in for the minified type of Composer.Empty (androidx.compose.runtime.Composer.Empty, declared as Any).
package U

typealias V_2 = Any

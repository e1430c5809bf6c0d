// Stands for Essenty com.arkivanov.essenty.lifecycle.Lifecycle (d = subscribe).
package p4

import com.arkivanov.essenty.lifecycle.Lifecycle

typealias d_2 = Lifecycle

fun Lifecycle.d(callbacks: Lifecycle.Callbacks) = subscribe(callbacks)

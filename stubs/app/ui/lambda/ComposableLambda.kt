// Readable name for the Compose runtime composable lambda (androidx.compose.runtime.internal.ComposableLambda).
package app.ui.lambda

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda

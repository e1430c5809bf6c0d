// androidx.compose.ui.platform.AndroidComposeView (internal), seen as the android.view.View it is
package G0

typealias x_2 = android.view.View

/*
 * Runs one zero-argument call on a receiver bound at construction, with the integer kind choosing
 * which call. invoke casts the stored receiver to the type that kind expects and then does one of
 * these: sends a navigation step with a callback, confirms or dismisses a dialog state, runs an
 * item's stored action, clears view focus, or fetches a view's content capture session. Most
 * branches return Unit. Kind 13 returns a compat session or null, and the fallback returns a
 * Boolean. The receiver given for a kind must be of the type that branch casts to, or invoke
 * throws ClassCastException.
 */
package app.modules
import androidx.activity.ComponentActivity

import android.os.Build
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import app.billing.flow.BillingFlowCallback
import app.billing.flow.BillingFlowComponent
import app.billing.flow.BillingStep
import app.core.ActionItem
import app.core.DialogState
import app.intro.IntroCallback
import app.intro.IntroComponent
import app.intro.IntroStep
import app.purchase.PurchaseCallback
import app.purchase.PurchaseComponent
import app.purchase.PurchaseEvent
import app.screens.Destination
import app.screens.DetailsComponent
import app.screens.MainComponent
import app.screens.NavigationCallback
import app.screens.ProgressTask
import app.screens.ResultComponent
import app.screens.SettingsComponent
import androidx.core.view.ViewCompatApi29
import androidx.core.view.ViewCompatApi30
import app.domain.sheet.coroutineScope
import kotlinx.coroutines.launch

/** Bound function reference; [kind] selects the target that is invoked on the bound receiver. */
class ActionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : kotlin.jvm.internal.ReorderedFunctionReferenceImpl(arity, flags, owner, receiver, name, signature), () -> Any? {

    /**
     * Needed because kinds 22 and 23 cast an action to a generic function type.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? {
        // Kinds 10 and 15 have no branch, nor does any value below 1 or above 25, so they all
        // reach else and need a ComponentActivity receiver.
        return when (kind) {
            1 -> {
                val self = receiver as IntroComponent
                self.navigation.dispatch(IntroStep.Main, IntroCallback(0))
                Unit
            }

            2 -> {
                val self = receiver as DetailsComponent
                // Kinds 2 and 3 perform the same dispatch, through the root's details navigation
                // rather than the component's own.
                self.root.detailsNavigation.dispatch(Destination.Details, NavigationCallback(6))
                Unit
            }

            3 -> {
                val self = receiver as DetailsComponent
                self.root.detailsNavigation.dispatch(Destination.Details, NavigationCallback(6))
                Unit
            }

            4 -> {
                val self = receiver as MainComponent
                // Kind 4 dispatches on the component's own navigation, not through a root, with
                // callback argument 0.
                self.navigation.dispatch(Destination.Main, NavigationCallback(0))
                Unit
            }

            5 -> {
                val self = receiver as SettingsComponent
                // Kinds 5 and 6 are identical settings dispatches; 7 and 9 below are likewise
                // identical result dispatches.
                self.root.settingsNavigation.dispatch(Destination.Settings, NavigationCallback(8))
                Unit
            }

            6 -> {
                val self = receiver as SettingsComponent
                self.root.settingsNavigation.dispatch(Destination.Settings, NavigationCallback(8))
                Unit
            }

            7 -> {
                val self = receiver as ResultComponent
                self.root.resultNavigation.dispatch(Destination.Result, NavigationCallback(10))
                Unit
            }

            8 -> {
                val self = receiver as ResultComponent
                val root = self.root
                // Kind 8 moves the result navigation to Progress before starting ProgressTask with
                // the same root. launch returns at once, so invoke returns Unit while the task may
                // still be running.
                root.resultNavigation.dispatch(Destination.Progress, NavigationCallback(11))
                self.owner.coroutineScope().launch(block = ProgressTask(root, null))
                Unit
            }

            9 -> {
                val self = receiver as ResultComponent
                self.root.resultNavigation.dispatch(Destination.Result, NavigationCallback(10))
                Unit
            }

            11 -> {
                val self = receiver as PurchaseComponent
                // Kinds 11 and 12 both close the purchase flow through the host's navigation.
                self.host.navigation.dispatch(PurchaseEvent.Close, PurchaseCallback(0))
                Unit
            }

            12 -> {
                val self = receiver as PurchaseComponent
                self.host.navigation.dispatch(PurchaseEvent.Close, PurchaseCallback(0))
                Unit
            }

            13 -> {
                val view: View = receiver as View
                // On API 30 and above the view is first marked for content capture. On 29 and
                // above its session is looked up. For example, on API 29 the marking step is
                // skipped but the lookup still runs, and below 29 the result is null.
                val api = Build.VERSION.SDK_INT
                if (api >= 30) {
                    ViewCompatApi30.setImportantForContentCapture(view)
                }
                if (api >= 29) {
                    val session: ContentCaptureSession? = ViewCompatApi29.getContentCaptureSession(view)
                    if (session != null) {
                        // Returns straight out of invoke with the wrapped session. A null session
                        // falls through to the null below.
                        return androidx.core.view.contentcapture.ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view)
                    }
                }
                null
            }

            14 -> {
                val view = receiver as android.view.View
                // If the view itself is focused, only it is cleared. If a descendant holds focus,
                // that descendant is cleared and then the view. If neither holds focus, nothing
                // changes.
                if (!view.isFocused) {
                    if (view.hasFocus()) {
                        val focused = view.findFocus()
                        if (focused != null) {
                            focused.clearFocus()
                        }
                        view.clearFocus()
                    }
                } else {
                    view.clearFocus()
                }
                Unit
            }

            16 -> {
                val self = receiver as DialogState
                // Kinds 16, 18 and 20 confirm the dialog; 17, 19 and 21 dismiss it.
                self.confirm()
                Unit
            }

            17 -> {
                val self = receiver as DialogState
                self.dismiss()
                Unit
            }

            18 -> {
                val self = receiver as DialogState
                self.confirm()
                Unit
            }

            19 -> {
                val self = receiver as DialogState
                self.dismiss()
                Unit
            }

            20 -> {
                val self = receiver as DialogState
                self.confirm()
                Unit
            }

            21 -> {
                val self = receiver as DialogState
                self.dismiss()
                Unit
            }

            22 -> {
                // Kinds 22 and 23 run the item's stored action and drop its result. An action that
                // is not a zero-argument function fails the cast here.
                val holder = receiver as ActionItem
                (holder.action as () -> Any?).invoke()
                Unit
            }

            23 -> {
                val holder = receiver as ActionItem
                (holder.action as () -> Any?).invoke()
                Unit
            }

            24 -> {
                val self = receiver as BillingFlowComponent
                // Kinds 24 and 25 both close the billing flow with callback argument 0.
                self.host.navigation.dispatch(BillingStep.Close, BillingFlowCallback(0))
                Unit
            }

            25 -> {
                val self = receiver as BillingFlowComponent
                self.host.navigation.dispatch(BillingStep.Close, BillingFlowCallback(0))
                Unit
            }

            else -> {
                val activity = receiver as ComponentActivity
                // Only this branch returns a Boolean, telling whether the activity is being
                // recreated for a configuration change.
                activity.isChangingConfigurations()
            }
        }
    }
}

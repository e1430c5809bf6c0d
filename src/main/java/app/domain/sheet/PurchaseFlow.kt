/*
 * Runs one purchase attempt for the selected plan. It marks the sheet busy and enables the back
 * callback. If authorization is required, it waits on the sign-in modal slot, then acts on what
 * the resolver returns for the plan's sku. handleAction launches it for Purchase only while
 * inProcess is false, and both return paths set inProcess back to false.
 */
package app.domain.sheet

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import app.billing3.NoAction
import app.billing3.NoOp
import app.billing3.RedirectToWeb
import app.billing3.ShowPaywall
import kotlin.coroutines.resume
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.suspendCancellableCoroutine
import app.navstate.activate

internal suspend fun BillingComponent.purchaseFlow() {
    // Setting the flag first means a later Purchase action sees an attempt in progress, and
    // handleAction ignores it.
    stateFlow.update { it.copy(inProcess = true) }
    // The callback's body is empty, so while it is enabled, back presses are consumed and do
    // nothing for the rest of the attempt.
    backCallback.isEnabled = true

    val currentState = state.value

    val subscription = currentState.subscriptions[currentState.selectedIndex]

    // Если требуется авторизация, но пользователь еще не авторизован
    if (billingService.needAuthorization && purchases.sessionToken.value == null) {
        coroutineScope {
            authModalRouter.activate(Unit)
        }

        // Ждём, пока модальное окно авторизации будет закрыто
        suspendCancellableCoroutine<Unit> { continuation ->
            authenticationModal.subscribe { slot ->
                if (slot.child == null && continuation.isActive) {
                    // This resumes once the slot has no child, which means the modal was
                    // dismissed. The isActive check stops later slot emissions from resuming a
                    // second time.
                    continuation.resume(Unit)
                }
            }
        }

        // Авторизация не состоялась
        if (purchases.sessionToken.value == null) {
            // The modal closed without a session token, so the attempt ends without resolving the
            // sku.
            stateFlow.update { it.copy(inProcess = false) }
            return
        }
    }

    // Шаг 2: Определяем, как обрабатывать покупку подписки
    val resolution = resolver.resolve(subscription.sku)
    // NoAction opens the error dialog. RedirectToWeb opens its url and listens for a result
    // broadcast. ShowPaywall closes the sheet with CloseEvent. NoOp does nothing.
    if (resolution == NoAction) {
        coroutineScope {
            errorDialogRouter.activate(Unit)
        }
    } else if (resolution is RedirectToWeb) {
        ActivityHelper.show(context, resolution.url)
        // The receiver is created once and kept in purchaseReceiver, so repeated web redirects do
        // not register a second one.
        if (purchaseReceiver == null) {
            val filter = IntentFilter("com.mivetix.cleaner.PURCHASE_RESULT")
            val receiver = ComponentBroadcastReceiver(0, this)
            purchaseReceiver = receiver

            // From API 33 the receiver is registered with RECEIVER_NOT_EXPORTED. Older versions
            // pass no flags.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(
                    receiver,
                    filter,
                    null,
                    null,
                    Context.RECEIVER_NOT_EXPORTED
                )
            } else {
                context.registerReceiver(
                    receiver,
                    filter,
                    null,
                    null,
                    0
                )
            }

        }
    } else if (resolution == ShowPaywall) {
        onEvent(CloseEvent)
    } else if (resolution == NoOp) {
        // do nothing
    } else {
        throw NoWhenBranchMatchedException()
    }
    // Reached after any of the four handled resolutions; back presses reach other handlers again.
    backCallback.isEnabled = false
    // Независимо от результата, убираем состояние обработки
    stateFlow.update { it.copy(inProcess = false) }
}

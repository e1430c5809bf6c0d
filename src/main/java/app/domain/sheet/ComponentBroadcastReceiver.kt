package app.domain.sheet

import C2.J_2
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.launch
import n2.c_2
import u2.M_2
import u3.w_2
import app.audio.b_2

// id selects which receiver behaviour this instance provides
class ComponentBroadcastReceiver(
    private val id: Int,
    private val component: Any
) : BroadcastReceiver() {
    /** What this receiver serves (the sheet, or the media3 observer of cases 1 and 2). */
    val target: Any get() = component

    override fun onReceive(context: Context, intent: Intent) {
        when (id) {
            0 -> {
                // A missing extra counts as failure, so startup is not rerun.
                val success = intent.getBooleanExtra("success", false)
                val billing = component as BillingComponent
                val receiver = billing.purchaseReceiver
                // Unregistering here makes the receiver one-shot, and clearing the field prevents
                // a second unregister.
                if (receiver != null) {
                    billing.context.unregisterReceiver(receiver)
                    billing.purchaseReceiver = null
                }

                if (success) {
                    // Launched in the component's scope, so it is cancelled with the component.
                    billing.componentContext.coroutineScope.launch {
                        StartupCoroutine(billing).invoke()
                    }
                }
            }
            1 -> {
                val queue = component as q2.q_2
                queue.a.execute(J_2(26, this, context))
            }
            else -> {
                // Sticky broadcasts replayed on registration are ignored; only new broadcasts
                // reach the observer.
                val notMainThread = !isInitialStickyBroadcast
                if (notMainThread) {
                    val observer = component as M_2
                    val event = b_2.b(context, intent, observer.j as c_2, observer.i as w_2)
                    observer.a(event)
                }
            }
        }
    }
}

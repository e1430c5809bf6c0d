// Stands for the androidx OnBackPressedCallback that forwards system back (and predictive back) to an Essenty BackDispatcher.
package b

import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback
import com.arkivanov.essenty.backhandler.BackDispatcher
import com.arkivanov.essenty.backhandler.BackEvent

class B_2(private val dispatcher: BackDispatcher) : OnBackPressedCallback(dispatcher.isEnabled) {

    override fun handleOnBackPressed() {
        dispatcher.back()
    }

    override fun handleOnBackStarted(backEvent: BackEventCompat) {
        dispatcher.startPredictiveBack(backEvent.toEssenty())
    }

    override fun handleOnBackProgressed(backEvent: BackEventCompat) {
        dispatcher.progressPredictiveBack(backEvent.toEssenty())
    }

    override fun handleOnBackCancelled() {
        dispatcher.cancelPredictiveBack()
    }

    private fun BackEventCompat.toEssenty(): BackEvent =
        BackEvent(
            progress = progress,
            swipeEdge = if (swipeEdge == BackEventCompat.EDGE_RIGHT) BackEvent.SwipeEdge.RIGHT else BackEvent.SwipeEdge.LEFT,
            touchX = touchX,
            touchY = touchY,
        )
}

// Essenty: the androidx OnBackPressedCallback that forwards system back (and predictive back) to a BackDispatcher (Essenty's own, OnBackPressedCallbackAdapter, is private to its file)
package com.arkivanov.essenty.backhandler

import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback

class BackDispatcherCallback(private val dispatcher: BackDispatcher) : OnBackPressedCallback(dispatcher.isEnabled) {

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

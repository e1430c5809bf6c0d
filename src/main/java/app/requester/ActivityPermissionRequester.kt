package app.requester

import androidx.activity.result.ActivityResultLauncher
import app.permission.PermissionRequester
import kotlinx.coroutines.channels.Channel

/**
 * Holds the permission launcher that MainActivity registers and hands each result on to [results],
 * where the requesting coroutine receives it. One instance lives in Koin for the whole process; the
 * launcher is set while an activity is alive.
 */
class ActivityPermissionRequester : PermissionRequester {

    /** Launches the system permission prompt; null while no activity is registered. */
    var launcher: ActivityResultLauncher<String>? = null

    /** Set by MainActivity once [launcher] is registered, cleared when it is destroyed. */
    var isRegistered: Boolean = false

    val isInitialized: Boolean
        get() = isRegistered

    /**
     * Hands each result to the request waiting for it. A result that no request waits for (its dialog
     * went away meanwhile) is dropped, so it can't answer a later request.
     */
    val results = Channel<Boolean>(Channel.RENDEZVOUS)

    fun onActivityResult(granted: Boolean) {
        results.trySend(granted)
    }
}

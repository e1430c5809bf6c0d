// Stands for the members the permission request calls: androidx ActivityResultLauncher.launch (D) and kotlinx.coroutines Channel.receive (B).
package app.permission2

import androidx.activity.result.ActivityResultLauncher
import kotlinx.coroutines.channels.ReceiveChannel

internal fun <I> ActivityResultLauncher<I>.D(input: I) = launch(input)

internal suspend fun <E> ReceiveChannel<E>.B(): E = receive()

// Stand-in for Decompose's compose extension subscribeAsState (com.arkivanov.decompose.extensions.compose.subscribeAsState) called with a hand-passed composer.
package com.arkivanov.decompose.extensions.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.arkivanov.decompose.value.Value

object SubscribeAsStateCalls {
    /** value.subscribeAsState(), run with the composer the caller hands in. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun subscribeAsState(value: Value<*>, composer: Composer, changed: Int): State<Any?> {
        val source = value as Value<Any>
        val body: @Composable () -> State<Any?> = { source.subscribeAsState() }
        return (body as (Composer, Int) -> State<Any?>).invoke(composer, 0)
    }
}

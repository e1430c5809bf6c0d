/*
 * Renders screen content inside the given padding, choosing by the integer variant between a
 * battery info column and a state layout. Both branches read the same State<Any?> and cast its
 * value to the type they expect, so the caller must pair variant 0 with an InfoState and any other
 * variant with a UiState, or the cast throws when this composes.
 */
package ui.spinner

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.batteryinfo.Empty
import app.batteryinfo.Info
import app.batteryinfo.InfoState
import app.batteryinfo.ui.InfoContent
import app.batteryinfo.ui.InfoDetails
import app.state.UiState
import app.ui.body.PaddedBody
import app.ui.state.StateLayout

/**
 * Screen content placed inside the given padding.
 * [variant] 0 shows the info screen, any other value the state layout.
 */
class PaddedContent(
    private val state: State<Any?>,
    private val variant: Int
) {

    @Composable
    operator fun invoke(padding: PaddingValues) {
        when (variant) {
            0 -> {
                // Reading state.value here subscribes this composable to the state, so a new value
                // recomposes it and picks the branch again.
                when (val info = state.value as InfoState) {
                    is Info -> {
                        // Padding is applied before fillMaxSize, so the column fills only the
                        // space left inside the padding.
                        Column(modifier = Modifier.padding(padding).fillMaxSize()) {
                            // 30 dp spacers separate the top edge, the summary and the details.
                            Spacer(Modifier.height(30.dp))
                            InfoContent(null, info.chargePercentage, info.remainingChargeTime, info.voltage)
                            Spacer(Modifier.height(30.dp))
                            InfoDetails(null, info)
                        }
                    }

                    // An Empty state draws nothing, leaving the padded area blank.
                    Empty -> {
                    }
                }
            }

            else -> {
                val value = state.value as UiState
                // The padding is not applied to the state layout itself; it is handed to
                // PaddedBody inside the layout's content.
                StateLayout(value, Modifier) {
                    PaddedBody(padding)
                }
            }
        }
    }
}

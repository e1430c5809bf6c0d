package app.batteryinfo

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The battery screen's state: [Info] once a battery broadcast has arrived, [Empty] before that.
 * It is saved in the state keeper, so its serial names must stay the same.
 */
@Serializable
@SerialName("com.mivetix.feature.batteryInfo.components.BatteryInfoComponent.State")
sealed class PreviewContent {
    companion object {
        /** The state before the first battery broadcast. */
        val Initial: PreviewContent get() = Empty
    }
}

/** No battery broadcast has arrived yet; the screen draws nothing. */
@Serializable
@SerialName("com.mivetix.feature.batteryInfo.components.BatteryInfoComponent.State.Loading")
data object Empty : PreviewContent()

// The same state under the names the screen and the serializer table use.
typealias InfoState = PreviewContent
typealias BatteryInfoState = PreviewContent
typealias Loading = Empty
typealias BatteryDetails = Info

val BatteryDetailsSerializer: KSerializer<Info> get() = Info.serializer()

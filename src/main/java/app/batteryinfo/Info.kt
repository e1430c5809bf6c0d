/*
 * Serializable PreviewContent holding one battery snapshot. The explicit serial name fixes the
 * type identifier written into saved state.
 */
package app.batteryinfo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.mivetix.feature.batteryInfo.components.BatteryInfoComponent.State.Info")
data class Info(
    val isCharging: Boolean,
    val remainingChargeTime: String?,
    val chargePercentage: Int,
    val voltage: Float,
    val temperature: Int,
    val fullCapacity: Int
) : PreviewContent()

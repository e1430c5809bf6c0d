@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.navigation

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * Subclasses and serializers are paired by position. DialogMessage must stay first with
 * MessageSerializer, and GrantResult second with ResultSerializer.
 */
object PRDialogStateSerializer {
    fun  serializer(): KSerializer<PRDialogState> =
        SealedClassSerializer("com.mivetix.domain.components.mainComponents.mainScreen.api.PRDialogComponent.State", PRDialogState::class,
            arrayOf(DialogMessage::class, GrantResult::class),
            arrayOf(MessageSerializer, ResultSerializer), arrayOf())


}

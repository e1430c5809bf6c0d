// kotlinx.serialization.internal.PluginGeneratedSerialDescriptor (internal): its constructor and addElement, for the hand-written serializers' descriptors
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package kotlinx.serialization.descriptors

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** PluginGeneratedSerialDescriptor(serialName, generatedSerializer, elementsCount). */
fun pluginGeneratedSerialDescriptor(serialName: String, generatedSerializer: Any?, elementsCount: Int): SerialDescriptor =
    PluginGeneratedSerialDescriptor(serialName, generatedSerializer as GeneratedSerializer<*>?, elementsCount)

/** PluginGeneratedSerialDescriptor.addElement(name, isOptional), on the descriptor typed as a SerialDescriptor. */
fun SerialDescriptor.addElement(name: String, isOptional: Boolean): Unit =
    kotlinx.serialization.PluginHelperCalls.addElement(this, name, isOptional)

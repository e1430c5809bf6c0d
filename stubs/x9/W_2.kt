// Stand-in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(serialName, generatedSerializer, elementsCount); k = addElement
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "FunctionName")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package x9

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

fun W_2(serialName: String, generatedSerializer: Any?, elementsCount: Int): SerialDescriptor =
    PluginGeneratedSerialDescriptor(serialName, generatedSerializer as GeneratedSerializer<*>?, elementsCount)

fun SerialDescriptor.k(name: String, isOptional: Boolean) = (this as PluginGeneratedSerialDescriptor).addElement(name, isOptional)

// Stand-in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(serialName, generatedSerializer, elementsCount); k = addElement
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "FunctionName")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package x9

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal fun W_2(serialName: String, generatedSerializer: GeneratedSerializer<*>?, elementsCount: Int): PluginGeneratedSerialDescriptor =
    PluginGeneratedSerialDescriptor(serialName, generatedSerializer, elementsCount)

internal fun PluginGeneratedSerialDescriptor.k(name: String, isOptional: Boolean) = addElement(name, isOptional)

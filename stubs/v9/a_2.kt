// kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder (a = element)
package v9

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor

typealias a_2 = ClassSerialDescriptorBuilder

/** element(name, descriptor): adds an element with no annotations, not optional. */
fun ClassSerialDescriptorBuilder.a(elementName: String, descriptor: SerialDescriptor) = element(elementName, descriptor)

// kotlinx.serialization.descriptors.SerialDescriptor
package v9

typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor

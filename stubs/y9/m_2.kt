// kotlinx.serialization.json.JsonElement
package y9

typealias m_2 = kotlinx.serialization.json.JsonElement

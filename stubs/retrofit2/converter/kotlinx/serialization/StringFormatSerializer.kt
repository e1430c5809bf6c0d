// retrofit2-kotlinx-serialization-converter's Serializer.FromString(format) (internal): the string format the converter uses
package retrofit2.converter.kotlinx.serialization

import kotlinx.serialization.StringFormat

class StringFormatSerializer(val format: StringFormat)

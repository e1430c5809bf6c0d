// Stand-in for retrofit2-kotlinx-serialization-converter's Serializer.FromString(format): the string format the converter uses.
package f5

import kotlinx.serialization.StringFormat

class b_2(val format: StringFormat)

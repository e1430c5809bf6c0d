// Stand-in for retrofit2-kotlinx-serialization-converter's Factory(contentType, serializer), i.e. StringFormat.asConverterFactory(contentType).
package pa

import okhttp3.MediaType
import retrofit2.Converter
import retrofit2.converter.kotlinx.serialization.asConverterFactory

fun a_2(contentType: MediaType, serializer: f5.b_2): Converter.Factory = serializer.format.asConverterFactory(contentType)

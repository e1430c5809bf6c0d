// retrofit2-kotlinx-serialization-converter's Factory(contentType, serializer) (internal), i.e. StringFormat.asConverterFactory(contentType)
package retrofit2.converter.kotlinx.serialization

import okhttp3.MediaType
import retrofit2.Converter

fun converterFactory(contentType: MediaType, serializer: StringFormatSerializer): Converter.Factory =
    serializer.format.asConverterFactory(contentType)

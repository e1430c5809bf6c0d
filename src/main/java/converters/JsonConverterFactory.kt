package converters

import okhttp3.MediaType
import retrofit2.Converter

/** The kotlinx-serialization Retrofit converter factory for [contentType] (pa.a_2). */
fun JsonConverterFactory(contentType: MediaType, serializer: serializers.JsonSerializer): Converter.Factory =
    pa.a_2(contentType, serializer)

package converters

import okhttp3.MediaType
import retrofit2.Converter

/** The kotlinx-serialization Retrofit converter factory for [contentType] (retrofit2.converter.kotlinx.serialization.converterFactory). */
fun JsonConverterFactory(contentType: MediaType, serializer: serializers.JsonSerializer): Converter.Factory =
    retrofit2.converter.kotlinx.serialization.converterFactory(contentType, serializer)

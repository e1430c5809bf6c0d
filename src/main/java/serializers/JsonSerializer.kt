package serializers

/** The kotlinx-serialization Retrofit converter's serializer over a string format (retrofit2.converter.kotlinx.serialization.StringFormatSerializer). */
typealias JsonSerializer = retrofit2.converter.kotlinx.serialization.StringFormatSerializer

package serializers

/** The kotlinx-serialization Retrofit converter's serializer over a string format (f5.b_2). */
typealias JsonSerializer = f5.b_2

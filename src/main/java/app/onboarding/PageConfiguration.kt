/*
 * Holds one onboarding page's header image, header title and info-block strings; the file-level
 * serializers let kotlinx.serialization encode the resource fields.
 */
@file:UseSerializers(DrawableResourceSerializer::class, StringResourceSerializer::class)

package app.onboarding

import app.resources.DrawableResource
import app.resources.StringResource
import app.serialization.DrawableResourceSerializer
import app.serialization.StringResourceSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

/**
 * SerialName keeps the encoded type name separate from this class's package.
 */
@Serializable
@SerialName("com.example.domain.components.onboardingComponents.OnboardingComponent.PageConfiguration")
data class PageConfiguration(
    val headerImageRes: DrawableResource,
    val headerTitleRes: StringResource,
    val infoBlocksRes: List<StringResource>
)

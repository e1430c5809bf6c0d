package app.domain.item

import app.subscriptions.model.SubscriptionItem
import kotlinx.serialization.KSerializer

/** The paywall plan's serializer; SerializerProvider(3) wraps it in the list serializer of the sheet state's plans. */
object ItemSerializer : KSerializer<SubscriptionItem> by SubscriptionItem.serializer()

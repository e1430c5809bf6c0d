package app.slots

/** Takes the events of a billing slot's state; handle returns whether the event was consumed. */
interface BillingSlotEventHandler {
    fun handle(event: SlotStateEvent): Boolean
}

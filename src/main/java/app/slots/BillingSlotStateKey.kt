package app.slots

/** Takes the events of a billing slot's state; handle returns whether the event was consumed. */
interface BillingSlotStateKey {
    fun handle(event: SlotStateEvent): Boolean
}

package app.slots

/** An event sent to a billing slot's state holder (BillingSlotEventHandler.handle). */
interface SlotStateEvent

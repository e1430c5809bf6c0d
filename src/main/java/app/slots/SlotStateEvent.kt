package app.slots

/** An event sent to a billing slot's state holder (BillingSlotStateKey.handle). */
interface SlotStateEvent

package common

/** What a feature screen reports to the screen that opened it. The battery screen reports nothing yet. */
interface Callbacks

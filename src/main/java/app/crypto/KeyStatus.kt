package app.crypto

/** The state of a key in a keyset (app.keys.KeyDescriptor.status), as the keyset library names it. */
enum class KeyStatus { ENABLED, DISABLED, DESTROYED }

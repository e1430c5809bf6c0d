package app.host.locals

import androidx.compose.runtime.staticCompositionLocalOf
import app.host.HostState

/** The host state of the enclosing host; null outside one. */
val LocalHostState = staticCompositionLocalOf<HostState?> { null }

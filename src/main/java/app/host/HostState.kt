package app.host

/** The state a host provides to its content through [app.host.locals.LocalHostState]. */
interface HostState

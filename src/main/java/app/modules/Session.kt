package app.modules

/** The parameters a session is built from (ParametersFactory case 0). */
interface SessionConfig

/** A session built by Koin from a [SessionConfig] (ParametersFactory case 0). */
interface Session

/** The bound `toParameters` reference of case 0. */
typealias SessionParametersReference = jobs.ConfigParametersReference

package jobs

/** The parameters a job runner is built from (ParametersFactory case 1). */
interface JobConfig

/** A job runner built by Koin from a [JobConfig] (ParametersFactory case 1). */
interface JobRunner

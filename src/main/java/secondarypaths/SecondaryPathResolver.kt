package secondarypaths

/** The resolver of document (SAF) paths. */
typealias SecondaryPathResolver = storage.saf.SafPathResolver

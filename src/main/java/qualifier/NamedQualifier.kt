package qualifier

/** Koin's StringQualifier (`named("...")`). */
typealias NamedQualifier = org.koin.core.qualifier.StringQualifier

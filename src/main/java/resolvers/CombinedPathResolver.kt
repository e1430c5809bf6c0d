package resolvers

/** The pair of path resolvers (file-system and document paths). */
typealias CombinedPathResolver = path.PathResolvers

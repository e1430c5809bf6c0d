package app.di

/** The Koin scope's factory for one kind of parameterised instance (kind 2: the deletion task of a file list; 3: the large-file scan task). */
typealias ScopedFactory = app.modules.ParametersFactory

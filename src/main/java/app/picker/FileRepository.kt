package app.picker

/** The smart-search feature's dependencies: the delete-screen factory and the search screen's (FileRepositoryImpl). */
interface FileRepository

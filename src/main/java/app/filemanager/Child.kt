package app.filemanager

/** A child of the duplicates root stack: the search screen or the delete screen. */
abstract class Child

package app.billing

/** A child of the large-file root stack: the search screen or the delete screen. */
abstract class Child

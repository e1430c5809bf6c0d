package app.details

/**
 * A stack configuration that replaces the top entry of a child stack (DispatchFunction kind 23).
 * Only that cast names it; the screen that pushes it implements it.
 */
interface DetailsConfig

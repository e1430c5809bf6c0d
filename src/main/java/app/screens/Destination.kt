/*
 * Five singleton navigation steps; as data objects, each compares equal only to itself.
 */
package app.screens

/** Steps of the screens' navigation. */
sealed interface Destination {
    data object Main : Destination
    data object Details : Destination
    data object Settings : Destination
    data object Result : Destination
    data object Progress : Destination
}

/*
 * Implements one function type, (Any?) -> Any?, whose behaviour is picked by the integer kind and
 * whose captured value sits in target. Most kinds treat the argument as a back stack held in a
 * List and return a new list built with dropLast and plus, leaving the input list as it was. They
 * either replace the last entry with target, push target unless it already equals the top, or keep
 * one entry per class. The remaining kinds ignore the argument: they hand back target, turn an
 * array into a list, or release a CodecEnvironment.
 */
package app.billing

import app.auth2.NetworkUnavailable
import app.auth2.NotVerified
import app.billing5.InfoState
import app.billing5.SearchPreferencesState
import app.billing5.SubscriptionState
import app.billing5.SupportState
import app.compress.CompressConfig
import app.compress.ConfigResult
import app.compress.PreviewConfig
import app.compress.SaveDialogConfig
import app.details.DetailsConfig
import app.media.CodecEnvironment
import app.navigation.AppManagerRoute
import app.navigation.BatteryInfoRoute
import app.navigation.SearchDuplicatesRoute
import app.navigation.SearchLargeFilesRoute
import app.navigation.SmartSearchRoute
import app.navigation.VideoCompressorRoute
import app.picker.DeleteConfig
import app.root.RootConfig

/**
 * kind is fixed at construction and chooses the branch in invoke; target is a var, so the captured
 * value can be swapped between calls, and a value of the wrong type only fails, with
 * ClassCastException, when invoke runs.
 */
class DispatchFunction(@JvmField val kind: Int, @JvmField var target: Any?) : (Any?) -> Any? {

    override fun invoke(event: Any?): Any? {
        // A kind with no branch here falls through to the exception at the end rather than
        // returning a value.
        when (kind) {
            0 -> {
                val list = event as List<Any?>
                // Replaces the top entry: [A, B] becomes [A, target]; an empty list gives just
                // [target], since dropLast(1) of an empty list is empty.
                return list.dropLast(1) + (target as DeleteFiles)
            }
            1 -> {
                // Ignores the event and returns the captured value, so the function acts as a
                // constant supplier; kinds 2, 3 and 24 do the same with other types.
                return target as NetworkUnavailable
            }
            2 -> {
                return target as NotVerified
            }
            3 -> {
                return target as SaveDialogConfig
            }
            4 -> {
                val list = event as List<Any?>
                // last() throws NoSuchElementException on an empty list, so this push pattern
                // needs at least one entry.
                val top = list.last()
                val config = target as ConfigResult
                // Push unless already on top, compared with equals: for [A, B] and a config equal
                // to B the same list comes back; for C the result is [A, B, C]. Kinds 5, 6 and 10
                // to 19 repeat this with their own types.
                return if (top != config) list + config else list
            }
            5 -> {
                val list = event as List<Any?>
                val top = list.last()
                val config = target as CompressConfig
                return if (top != config) list + config else list
            }
            6 -> {
                val list = event as List<Any?>
                val top = list.last()
                val config = target as PreviewConfig
                return if (top != config) list + config else list
            }
            // Runs only for its side effect and returns Unit; the event is not read.
            7 -> {
                (target as CodecEnvironment).release()
                return Unit
            }
            9 -> {
                val list = event as List<Any?>
                // Same replace-top rule as kind 0, with a DeleteConfig as the new top.
                return list.dropLast(1) + (target as DeleteConfig)
            }
            10 -> {
                val list = event as List<Any?>
                val top = list.last()
                val config = target as BatteryInfoRoute
                return if (top != config) list + config else list
            }
            11 -> {
                val list = event as List<Any?>
                val top = list.last()
                val config = target as SearchDuplicatesRoute
                return if (top != config) list + config else list
            }
            12 -> {
                val list = event as List<Any?>
                val top = list.last()
                val config = target as VideoCompressorRoute
                return if (top != config) list + config else list
            }
            13 -> {
                val list = event as List<Any?>
                val top = list.last()
                val config = target as SearchLargeFilesRoute
                return if (top != config) list + config else list
            }
            14 -> {
                val list = event as List<Any?>
                val top = list.last()
                val config = target as AppManagerRoute
                return if (top != config) list + config else list
            }
            15 -> {
                val list = event as List<Any?>
                val top = list.last()
                val config = target as SmartSearchRoute
                return if (top != config) list + config else list
            }
            16 -> {
                val list = event as List<Any?>
                val top = list.last()
                val config = target as InfoState
                return if (top != config) list + config else list
            }
            17 -> {
                val list = event as List<Any?>
                val top = list.last()
                val config = target as SearchPreferencesState
                return if (top != config) list + config else list
            }
            18 -> {
                val list = event as List<Any?>
                val top = list.last()
                val config = target as SupportState
                return if (top != config) list + config else list
            }
            19 -> {
                val list = event as List<Any?>
                val top = list.last()
                val config = target as SubscriptionState
                return if (top != config) list + config else list
            }
            20 -> {
                val stack = event as List<Any?>
                val config = target as RootConfig
                val list = java.util.ArrayList<Any?>()
                // Drop every entry of the same class before appending the new one.
                for (item in stack) {
                    // Compares runtime classes, not equals, so an older entry of the same class
                    // carrying different data is removed too; item!! throws on a null entry.
                    if (item!!.javaClass != config.javaClass) list.add(item)
                }
                // Survivors keep their order and the new config always ends on top: [X1, Y, X2]
                // with a new X3 of X's class yields [Y, X3].
                return list + config
            }
            21 -> {
                return (target as Array<*>).toList()
            }
            22 -> {
                val list = event as List<Any?>
                // Unlike the other replace-top kinds, target is appended without a cast, so any
                // value, null included, becomes the new top.
                return list.dropLast(1) + target
            }
            23 -> {
                val list = event as List<Any?>
                return list.dropLast(1) + (target as DetailsConfig)
            }
            24 -> {
                // Named in full because app.compress.PreviewConfig is imported under the same
                // simple name.
                return target as app.filemanager.PreviewConfig
            }
            25 -> {
                val list = event as List<Any?>
                // Named in full to keep it apart from the unqualified DeleteFiles of this package
                // used by kind 0.
                return list.dropLast(1) + (target as app.filemanager.DeleteFiles)
            }
        }
        // Kinds 8 and 26-28 were library lambdas (a coroutine slot, a ConstraintLayout
        // constraint, lazy-list items, a flag setter) that nothing in the app builds.
        throw IllegalArgumentException("DispatchFunction kind $kind")
    }
}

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
import app.lists.ItemFunction
import app.media.CodecEnvironment
import app.navigation.AppManagerRoute
import app.navigation.BatteryInfoRoute
import app.navigation.SearchDuplicatesRoute
import app.navigation.SearchLargeFilesRoute
import app.navigation.SmartSearchRoute
import app.navigation.VideoCompressorRoute
import app.picker.DeleteConfig
import app.results.ResultsState
import app.root.RootConfig

/**
 * One function object whose behaviour is chosen by kind; target must hold the type that kind casts
 * it to, or the call throws ClassCastException.
 */
class DispatchFunction(@JvmField val kind: Int, @JvmField var target: Any?) : (Any?) -> Any? {

    // Without arguments the function only updates the flag of an optional target.
    constructor() : this(28, null)

    override fun invoke(event: Any?): Any? {
        when (kind) {
            0 -> {
                val list = event as List<Any?>
                // Replaces the top entry; on an empty list dropLast(1) yields an empty list, so
                // the result is just the target.
                return list.dropLast(1) + (target as DeleteFiles)
            }
            1 -> {
                // The event is ignored; only the stored target is returned.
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
                // last() throws NoSuchElementException on an empty list, so these kinds need at
                // least one entry.
                val top = list.last()
                val config = target as ConfigResult
                // Appends only when the top differs by equals, so repeated events never stack
                // duplicates: [A, B] with B stays [A, B], with C becomes [A, B, C].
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
            7 -> {
                (target as CodecEnvironment).release()
                return Unit
            }
            8 -> {
                val slot = event as k4.a_2
                // The call is made only while slot.a is null; otherwise nothing happens.
                if (slot.a == null) {
                    (target as j9.m_2).o(Unit)
                }
                return Unit
            }
            9 -> {
                val list = event as List<Any?>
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
                    // A null entry throws here. Any earlier entry of the same class is removed and
                    // the new one goes last: [X, Y1, Z] with Y2 gives [X, Z, Y2].
                    if (item!!.javaClass != config.javaClass) list.add(item)
                }
                return list + config
            }
            21 -> {
                // The event is ignored; the result is a list built from the stored array.
                return (target as Array<*>).toList()
            }
            22 -> {
                val list = event as List<Any?>
                // Target is appended uncast, so any value, including null, may end up on top.
                return list.dropLast(1) + target
            }
            23 -> {
                val list = event as List<Any?>
                return list.dropLast(1) + (target as DetailsConfig)
            }
            24 -> {
                return target as app.filemanager.PreviewConfig
            }
            25 -> {
                val list = event as List<Any?>
                return list.dropLast(1) + (target as app.filemanager.DeleteFiles)
            }
            26 -> {
                val scope = event as i1.a_2
                val reference = target as i1.b_2
                M.q_2.t(scope.e, reference.f, 56, 4)
                val parent = scope.c
                val parentAnchor = parent.c
                val margin = 0f
                scope.d.Q(parentAnchor, margin, margin)
                scope.f.Q(parent.e, margin, margin)
                val container = scope.b
                container.F("hRtlBias", m1.e_2(0.5f))
                val width = c1.f(180)
                scope.a(i1.j_2(width, null))
                val properties = i1.a_2.j
                val dimension = scope.h.b as i1.j_2
                scope.i.q(properties[1], dimension)
                return Unit
            }
            27 -> {
                val scope = event as D.i_2
                val items = (target as ResultsState).items
                val size = items.size
                // Size and item function read the same items list, so the count matches what the
                // function can index.
                val itemFunction = ItemFunction(4, items)
                val content = Y0.c_2(2, items)
                scope.o(size, itemFunction, c0.d_2(-632812321, content, true))
                return Unit
            }
            else -> {
                // Reached for kind 28 and any unknown kind; event must be a non-null Boolean even
                // when target is null, since the cast comes first.
                val booleanValue = event as Boolean
                (target as z0.x_2?)?.c = booleanValue
                return Unit
            }
        }
    }
}

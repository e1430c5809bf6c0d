// R8 outline of Updater.set (androidx.compose.runtime.Updater) in compiled layout code: the branch that stores the compound key hash in the slot and applies it to the node.
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

object UpdaterOutline {
    /** updateRememberedValue([remembered]), then apply([value], [setter]) to the node being built. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun updateAndApply(remembered: Int, composer: Composer, value: Int, setter: Any) {
        composer.updateRememberedValue(remembered)
        composer.apply(value, setter as Any.(Int) -> Unit)
    }
}

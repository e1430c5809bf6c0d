package view

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.mivetix.cleaner.R
import kotlin.jvm.internal.Lambda

/**
 * Kind picks the lookup: 0 reads the parent, any other value reads the LifecycleOwner tag.
 */
class ViewLookup(arity: Int, val kind: Int) : Lambda<Any?>(arity),
    (Any?) -> Any? {
    companion object {
        val PARENT = ViewLookup(1, 0)
        val TAG = ViewLookup(1, 1)
    }

    /**
     * Either branch returns null when the found object is not of the expected type.
     */
    override fun invoke(receiver: Any?): Any? = when (this.kind) {
        0 -> {
            val view = receiver as View
            view.parent as? View
        }

        else -> {
            val view = receiver as View
            view.getTag(R.id.viewPagerTag) as? LifecycleOwner
        }
    }
}

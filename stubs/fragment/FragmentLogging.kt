// androidx.fragment.app.FragmentManager.isLoggingEnabled
package fragment

import androidx.fragment.app.FragmentManager

object FragmentLogging {
    fun isLoggable(level: Int): Boolean = FragmentManager.isLoggingEnabled(level)
}

/*
 * Runtime exception carrying the fragment it concerns and an optional message.
 */
package app.fragment

import androidx.fragment.app.Fragment

class FragmentException(
    val fragment: Fragment,
    message: String?,
) : RuntimeException(message)

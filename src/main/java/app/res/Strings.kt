package app.res

import androidx.compose.runtime.Composer

/** String resources, read with a hand-passed composer. */
object Strings {
    /** stringResource(id) */
    fun string(id: Int, composer: Composer): String = a5.a_2.F(id, composer)
}

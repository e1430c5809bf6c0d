package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.mutableStateOf
import app.filemanager.DeleteFiles
import app.filemanager.DeleteFilesSerializer
import app.filemanager.IdleState
import app.filemanager.SearchMode
import app.filemanager.SearchingMode
import x9.T_2
import x9.U_2
import x9.i0_2
import y9.A_2
import y9.D_2
import y9.t_2
import y9.w_2

/**
 * Builds a default value chosen by arity. Any arity outside 0 to 14 returns y9.g_2.b rather than
 * failing.
 */
class DefaultsFactory(private val arity: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (arity) {
        // These are the same four card shapes AppTheme remembers, but each invoke builds new
        // instances.
        0 -> Shapes(RoundedCornerShape(LoadingIndicator.cardCornerExtraSmall), RoundedCornerShape(LoadingIndicator.cardCornerSmall), RoundedCornerShape(
            LoadingIndicator.cardCornerMedium), RoundedCornerShape(LoadingIndicator.cardCornerLarge))
        1 -> defaultTypography()
        2 -> U_2.d("com.mivetix.appManager.data.SortMethod", v6.SortMethod.values())
        // Cases 3 and 10 build the same value.
        3 -> x9.d_2(y7.ItemSerializer, 0)
        4 -> T_2("com.mivetix.feature.searchDuplicates.components.SearchComponent.State.Idle", IdleState.INSTANCE, emptyArray<Annotation>())
        5 -> x9.d_2(y7.EntrySerializer, 0)
        6 -> t9.f(
            "com.mivetix.feature.searchDuplicates.components.SearchDuplicatesComponent.Configuration",
            SearchMode::class,
            arrayOf(DeleteFiles::class, SearchingMode::class),
            arrayOf(
                DeleteFilesSerializer,
                T_2(
                    "com.mivetix.feature.searchDuplicates.components.SearchDuplicatesComponent.Configuration.Search",
                    SearchingMode.INSTANCE,
                    emptyArray<Annotation>()
                )
            ),
            emptyArray<Annotation>()
        )
        7 -> x9.d_2(i0_2.a, 0)
        8 -> T_2("com.mivetix.feature.searchDuplicates.components.SearchDuplicatesComponent.Configuration.Search", SearchingMode.INSTANCE, emptyArray<Annotation>())
        // Each call returns a new state holder starting at false, so callers never share one.
        9 -> mutableStateOf(false)
        10 -> x9.d_2(y7.ItemSerializer, 0)
        11 -> D_2.b
        12 -> w_2.b
        13 -> t_2.b
        14 -> A_2.b
        else -> y9.g_2.b
    }
}

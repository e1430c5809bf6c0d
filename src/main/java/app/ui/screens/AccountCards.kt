package app.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.Modifier
import app.theme.LocalAppShapes
import app.billing5.AccountModel
import androidx.compose.ui.unit.dp

/** Dimensions of the account screen's cards. */
object AccountCards {
    /** Padding inside an account card. */
    val cardPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp)

    /** The upper card of a pair (small bottom corners), read with the composer it is handed. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun firstCardShape(composer: Composer): RoundedCornerShape =
        composer.consume(LocalAppShapes).medium.copy(bottomStart = CornerSize(4.dp), bottomEnd = CornerSize(4.dp))

    /** The lower card of a pair (small top corners). */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun lastCardShape(composer: Composer): RoundedCornerShape =
        composer.consume(LocalAppShapes).medium.copy(topStart = CornerSize(4.dp), topEnd = CornerSize(4.dp))

    /** The 3dp gap between the two cards of a pair, run with the composer it is handed. */
    @JvmStatic
    fun CardSpacer(changed: Int, composer: Composer) {
        val block: @Composable () -> Unit = { Spacer(Modifier.height(3.dp)) }
        @Suppress("UNCHECKED_CAST")
        (block as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * The signed-in account's cards: the account with its code (copied by [onAction]) over the
     * manage card ([onClick]), run with the composer it is handed.
     */
    @JvmStatic
    fun AccountCard(account: AccountModel, onClick: Function0<*>, onAction: Function1<*, *>, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val onCopy = onAction as (String) -> Unit
        val block: @Composable () -> Unit = { buildAccountSection(account, { onClick.invoke() }, onCopy) }
        @Suppress("UNCHECKED_CAST")
        (block as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

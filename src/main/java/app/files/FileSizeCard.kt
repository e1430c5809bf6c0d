package app.files
import androidx.compose.ui.res.StringResourceCalls

import U.*
import B.g
import androidx.compose.foundation.layout.d
import androidx.compose.foundation.layout.l

import androidx.compose.material3.TextCalls
import android.content.Context
import android.text.format.Formatter
import app.ui.runtime.AndroidLocals as AndroidCompositionLocals_androidKt
import app.domain.stats.StatsFormatter
import app.domain.stats.VideoModel
import app.ui.dimens.Dimens
import app.ui.theme.AppColors
import app.ui.theme.AppTypography
import app.theme.LocalAppColors
import app.ui.theme.LocalAppTypography

/**
 * A header strip sits above a column that holds the file size and the date. sizeColor and
 * dateColor tint those two lines.
 */
class FileSizeCard(
    val estimated: Boolean,
    val videoInfo: VideoModel,
    val sizeColor: Long,
    val dateColor: Long
) : X8.f {

    override fun b(p1: Any?, p2: Any?, p3: Any?): Any {
        val cardScope = p1 as B.B_2
        val composer = p2 as U.p_2
        val changed = (p3 as Number).toInt()
        val ss = composer.N(changed and 1, (changed and 0x11) != 16)
        if (ss) {
            val modifier = g0.o_2.a
            val width = androidx.compose.foundation.layout.d_2.b(modifier, 1.0f)
            // The header strip fills the full width at a fixed height of 38.
            val height = androidx.compose.foundation.layout.d_2.d(width, 38, Float.NaN)
            val brush = (composer.j(LocalAppColors) as AppColors).cardBackground
            // The card background is drawn at 40% alpha.
            val alphaBrush = n0.p_2.b(brush, 0.4f)
            val boxModifier = androidx.compose.foundation.a_2.b(height, alphaBrush, n0.F_2.a_3)
            val contentAlignment = B.u0_2.a(B.k_2.e, g0.c_2.k, composer, 54)
            val compositionLocal = composer.P
            val localResolver = composer.l()
            val content = g0.a_2.c(composer, boxModifier)
            composer.a0()
            if (composer.O) {
                composer.k(F0.j_2.b)
            } else {
                composer.k0()
            }
            U.c_2.w(composer, F0.j_2.f, contentAlignment)
            U.c_2.w(composer, F0.j_2.e, localResolver)
            // The value is written again when composer.O is true or when the stored value no
            // longer equals compositionLocal.
            val shouldApply = composer.O || !composer.I().equals(compositionLocal)
            if (shouldApply) {
                kotlin.jvm.internal.k_2.q(compositionLocal, composer, compositionLocal, F0.j_2.g)
            }
            U.c_2.w(composer, F0.j_2.d, content)
            val conditionResult2 = StringResourceCalls.stringResource(2131886194, composer)
            val compositionLocal2 = (composer.j(LocalAppTypography) as AppTypography).titleStyle
            TextCalls.Text(
                conditionResult2, null, 0L, 0L,
                null, null, 0L, null, 0L, 0, false, 1, 0, null,
                compositionLocal2, composer, 0, 3072, 57342
            )
            composer.p(true)

            val innerModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.a_2.h(modifier, Dimens.contentPadding), 16, 0.0f, 0.0f, 0.0f, 14
            )
            val columnModifier = androidx.compose.foundation.layout.d_2.b(innerModifier, 1.0f)
            val centerHorizontal = g0.c_2.n
            // Children of the column are spaced by B.k_2.g(10).
            val columnMeasure = B.y_2.a(B.k_2.g(10), centerHorizontal, composer, 54)
            val compositionLocal3 = composer.P
            val setLocal3 = composer.l()
            val column = g0.a_2.c(composer, columnModifier)
            composer.a0()
            if (composer.O) {
                composer.k(F0.j_2.b)
            } else {
                composer.k0()
            }
            U.c_2.w(composer, F0.j_2.f, columnMeasure)
            U.c_2.w(composer, F0.j_2.e, setLocal3)
            val shouldApply2 = composer.O || !composer.I().equals(compositionLocal3)
            if (shouldApply2) {
                kotlin.jvm.internal.k_2.q(compositionLocal3, composer, compositionLocal3, F0.j_2.g)
            }
            U.c_2.w(composer, F0.j_2.d, column)

            // An exact size (estimated is false) is shown as the plain short size. An estimated
            // one gets a "~" prefix, for example "~1.2 MB".
            val sizeText = if (!estimated) {
                // Each branch pairs its own W key with p(false), so the two calls must stay
                // balanced.
                composer.W(676415038)
                val fileSize = videoInfo.sizeBytes
                val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
                val formatted = Formatter.formatShortFileSize(context, fileSize)
                composer.p(false)
                formatted
            } else {
                composer.W(676516408)
                val fileSize = videoInfo.sizeBytes
                val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
                val formatted = Formatter.formatShortFileSize(context, fileSize)
                val sizeWithTilde = "~$formatted"
                composer.p(false)
                sizeWithTilde
            }

            val compositionLocal4 = (composer.j(LocalAppTypography) as AppTypography).bodyStyle
            TextCalls.Text(
                sizeText, null, sizeColor, 0L,
                null, null, 0L, null, 0L, 0, false, 1, 0, null,
                compositionLocal4, composer, 0, 3072, 57338
            )

            // The date line is built by StatsFormatter from videoInfo.date.value. It uses
            // bodyStyle, like the size line.
            val dateText = StatsFormatter.format(videoInfo.date.value)
            val compositionLocal5 = (composer.j(LocalAppTypography) as AppTypography).bodyStyle
            TextCalls.Text(
                dateText, null, dateColor, 0L,
                null, null, 0L, null, 0L, 0, false, 1, 0, null,
                compositionLocal5, composer, 0, 3072, 57338
            )
            composer.p(true)
        } else {
            composer.Q()
        }
        return Unit.let { return@b it }
    }
}

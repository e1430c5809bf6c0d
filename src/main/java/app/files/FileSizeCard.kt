package app.files

import U.*
import androidx.compose.foundation.layout.ArrangementCalls
import androidx.compose.foundation.layout.SizeModifiers
import androidx.compose.foundation.layout.PaddingModifiers

import Q.d2_2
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
        val cardScope = p1 as androidx.compose.foundation.layout.ColumnScope
        val composer = p2 as U.p_2
        val changed = (p3 as Number).toInt()
        val ss = composer.N(changed and 1, (changed and 0x11) != 16)
        if (ss) {
            val modifier = androidx.compose.ui.Modifier
            val width = SizeModifiers.fillMaxWidth(modifier, 1.0f)
            // The header strip fills the full width at a fixed height of 38.
            val height = SizeModifiers.heightIn(width, 38, Float.NaN)
            val brush = (composer.j(LocalAppColors) as AppColors).cardBackground
            // The card background is drawn at 40% alpha.
            val alphaBrush = androidx.compose.ui.graphics.ColorCalls.copy(brush, 0.4f)
            val boxModifier = androidx.compose.foundation.BackgroundModifiers.background(height, alphaBrush, androidx.compose.ui.graphics.RectangleShape)
            val contentAlignment = androidx.compose.foundation.layout.RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Center, androidx.compose.ui.Alignment.CenterVertically, composer, 54)
            val compositionLocal = composer.P
            val localResolver = composer.l()
            val content = androidx.compose.ui.ComposedModifierCalls.materialize(composer, boxModifier)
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
            val conditionResult2 = a5.a_2.F(2131886194, composer)
            val compositionLocal2 = (composer.j(LocalAppTypography) as AppTypography).titleStyle
            d2_2.b(
                conditionResult2, null, 0L, 0L,
                null, null, 0L, null, 0L, 0, false, 1, 0, null,
                compositionLocal2, composer, 0, 3072, 57342
            )
            composer.p(true)

            val innerModifier = PaddingModifiers.padding(
                PaddingModifiers.padding(modifier, Dimens.contentPadding), 16, 0.0f, 0.0f, 0.0f, 14
            )
            val columnModifier = SizeModifiers.fillMaxWidth(innerModifier, 1.0f)
            val centerHorizontal = androidx.compose.ui.Alignment.CenterHorizontally
            // Children of the column are spaced by ArrangementCalls.spacedBy(10).
            val columnMeasure = androidx.compose.foundation.layout.ColumnCalls.columnMeasurePolicy(ArrangementCalls.spacedBy(10), centerHorizontal, composer, 54)
            val compositionLocal3 = composer.P
            val setLocal3 = composer.l()
            val column = androidx.compose.ui.ComposedModifierCalls.materialize(composer, columnModifier)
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
            d2_2.b(
                sizeText, null, sizeColor, 0L,
                null, null, 0L, null, 0L, 0, false, 1, 0, null,
                compositionLocal4, composer, 0, 3072, 57338
            )

            // The date line is built by StatsFormatter from videoInfo.date.value. It uses
            // bodyStyle, like the size line.
            val dateText = StatsFormatter.format(videoInfo.date.value)
            val compositionLocal5 = (composer.j(LocalAppTypography) as AppTypography).bodyStyle
            d2_2.b(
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

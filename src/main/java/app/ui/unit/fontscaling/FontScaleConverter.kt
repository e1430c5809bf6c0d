package app.ui.unit.fontscaling

/** Converts between sp and pixels for a font scale (its users implement it linearly or by table). */
interface FontScaleConverter {
    fun convertSpToPx(sp: Float): Float

    fun convertPxToSp(pixels: Float): Float
}

// Stand-in for Compose foundation's GridCells.Fixed (androidx.compose.foundation.lazy.grid.GridCells.Fixed) as the compiled code builds it.
package androidx.compose.foundation.lazy.grid

object GridCellsCalls {
    /** The main menu grid's cells: GridCells.Fixed(2), two fixed columns (the header and the first tile span both). */
    @JvmStatic
    fun fixedTwoColumns(): GridCells = GridCells.Fixed(2)
}

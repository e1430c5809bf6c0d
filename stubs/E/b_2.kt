// Stand-in for the minified Compose foundation GridCells (androidx.compose.foundation.lazy.grid.GridCells.Fixed).
package E

import androidx.compose.foundation.lazy.grid.GridCells

/** The main menu grid's cells: two fixed columns (the header and the first tile span both). */
fun b_2(): GridCells = GridCells.Fixed(2)

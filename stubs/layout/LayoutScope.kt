// A layout scope whose density scales values
package layout

interface LayoutScope {
    val density: DensityValue

    fun interface DensityValue {
        fun value(): Float
    }
}

// Media3 transformer: an output configuration (from: the configuration for a source value, the default one for null)
package media

class OutputConfig(val source: Any?) {
    companion object {
        fun from(source: Any?): OutputConfig = OutputConfig(source)
    }
}

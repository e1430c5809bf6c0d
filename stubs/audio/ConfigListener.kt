// Media3 transformer: a listener of the output configuration
package audio

import media.OutputConfig

interface ConfigListener {
    fun onConfigChanged(config: OutputConfig?)
}

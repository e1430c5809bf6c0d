// Passes output configurations on to its listener
package session

import audio.ConfigListener

class ConfigRelay(val listener: ConfigListener)

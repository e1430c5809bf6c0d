// A listener that forwards to its target
package bridge

class ListenerBridge(val target: Any?)

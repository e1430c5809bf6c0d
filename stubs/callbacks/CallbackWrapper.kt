// The wrapper a listener registry keeps for a subscribed callback
package callbacks

class CallbackWrapper(val callback: Callback)

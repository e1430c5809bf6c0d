// A command sent to a session controller
package session

class SessionCommand(val action: String)

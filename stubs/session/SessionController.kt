// A session controller that takes commands
package session

interface SessionController {
    fun dispatch(command: SessionCommand)
}

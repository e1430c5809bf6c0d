// A session token (not kept by the adapter)
package session

class SessionToken

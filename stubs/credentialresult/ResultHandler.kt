// A handler of a credential result
package credentialresult

typealias ResultHandler = (Any?) -> Unit

// A result callback (onResult) of the merged library helpers
package results

interface ResultCallback<T> {
    fun onResult(result: T)
}

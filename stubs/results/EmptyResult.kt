// An empty result value of the merged library helpers
package results

class EmptyResult

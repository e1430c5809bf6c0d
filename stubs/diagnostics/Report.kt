// A diagnostics report
package diagnostics

class Report(val message: String)

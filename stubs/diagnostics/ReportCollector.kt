// Collects diagnostics reports
package diagnostics

class ReportCollector {
    val reports: MutableList<Report> = mutableListOf()

    fun add(report: Report) {
        reports.add(report)
    }
}

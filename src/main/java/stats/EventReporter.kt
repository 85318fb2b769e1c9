/*
 * Reports a named event through the app's event report.
 */
package stats

import com.fenvanix.ai.elnerel.util.business.ReportUtils

object EventReporter {
    fun report(key: String) = ReportUtils.reportEvent(key)
}

/*
 * Submits an issue report: the user's input text plus the ReportIssueBean it concerns.
 */
package com.fenvanix.ai.elnerel.callback

import com.fenvanix.ai.elnerel.bean.ReportIssueBean

interface OnIssueCallback {
    fun onIssueReport(input: String, bean: ReportIssueBean)

}

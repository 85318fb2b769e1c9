/*
 * Implements OnIssueCallback with a report handler that ignores both the content and the bean.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.bean.ReportIssueBean
import com.fenvanix.ai.elnerel.callback.OnIssueCallback

class DialogDemoIssueCallback : OnIssueCallback {
    override fun onIssueReport(content: String, bean: ReportIssueBean) {
    }
}

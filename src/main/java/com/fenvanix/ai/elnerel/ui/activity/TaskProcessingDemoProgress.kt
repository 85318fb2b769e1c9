/*
 * Plays a fixed progress animation for the demo flow, then opens DemoResultActivity and finishes
 * this activity.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.util.AppIntentUtils
import kotlinx.coroutines.delay

internal suspend fun TaskProcessingActivity.playDemoProgress() {
    setProgressAnimation(100, 1500)
    delay(2000)
    updateProgressView(130)

    AppIntentUtils.openActivityOfClass(this, DemoResultActivity::class.java)
    finish()
}

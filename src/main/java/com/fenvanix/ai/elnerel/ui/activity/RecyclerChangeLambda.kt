/*
 * A three-argument callback that ignores all its arguments and only writes a log line for selected
 * indices.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.util.AppLogUtils

// Recycler and selection callbacks; only cases 6 and 9 do any work
internal class RecyclerChangeLambda(
  private val caseIndex: Int = 0,
) : Function3<Any?, Any?, Any?, Unit> {
  override fun invoke(
    p1: Any?,
    p2: Any?,
    p3: Any?,
  ) {
    // This when has no else branch, so every index other than 6 and 9 returns without doing
    // anything.
    when (caseIndex) {
      6 -> {
        AppLogUtils.log("Sora操作页", "新增")
      }
      9 -> {
        AppLogUtils.log("Sora操作页", "新增")
      }
    }
  }
}

/*
 * Runs one of several callback actions picked by `kind` and returns a result for the caller. Most
 * actions log a fixed message or show a toast, and some write shared state into `Constants`,
 * `AppConstants` or `EnhanceConstants`. The most involved action takes a list of enhance entries.
 * It splits out the last entry that matches each of two type checks and stores the rest as the
 * main list. Every action returns `Unit`, except kind 4, which returns a list of URLs.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.RecommendImagesBean
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.constants.EnhanceConstants
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.common.Constants

/**
 * `kind` is fixed when the object is built, so one instance always runs the same branch.
 */
class EnhanceResultHandler(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
            }

            1 -> {
            }

            2 -> {
                // A null or non-String `p1` makes this cast throw before any toast is shown.
                showToast(p1 as String)
            }

            3 -> {
            }

            4 -> {
                val data = p1 as RecommendImagesBean
                // A null `picUrlList` is returned as an empty list, so callers of this kind always
                // get a list, never null.
                return data.picUrlList ?: emptyList<String>()
            }

            5 -> {
            }

            6 -> {
            }

            7 -> {
            }

            8 -> {
                AppLogUtils.log("", "")
            }

            9 -> {
                // The shared flag is set before the failure toast and log, so it is already
                // updated even if showing the toast fails.
                Constants.enabled = true
                BaseApp.getAppContext().getString(R.string.tip_login_fail).also { msg ->
                    showToast(msg)
                    AppLogUtils.log("测试登录", "登录失败")
                }
            }

            10 -> {
            }

            11 -> {
            }

            12 -> {
                AppLogUtils.log("", "")
            }

            13 -> {
            }

            14 -> {
            }

            15 -> {
                AppLogUtils.log("历史", "历史图片已读")
            }

            16 -> {
                AppLogUtils.log("历史", "历史图片已读失败")
            }

            17 -> {
                AppLogUtils.log("历史", "历史图片已读")
            }

            18 -> {
                AppLogUtils.log("历史", "历史图片已读失败")
            }

            19 -> {
            }

            20 -> {
            }

            21 -> {
                AppLogUtils.log("历史", "历史图片已读")
            }

            22 -> {
            }

            23 -> {
                AppLogUtils.log("历史", "历史图片已读失败")
            }

            24 -> {
            }

            25 -> {
                val response = p1 as List<*>
                // Replaces the shared cached list with this one; element types are not checked at
                // runtime.
                AppConstants.cachedList = response
            }

            26 -> {
            }

            27 -> {
                val sorted = p1 as List<EnhanceInfoBean>
                // `lastOrNull` keeps the last match, so for entries [A(t), B, C(t)] the stored
                // entry is C; with no match, null is stored.
                val oldType = sorted.lastOrNull { EnhanceTypeUtils.isAlgorithm100006(it.aiType) }
                val filterType = sorted.lastOrNull { EnhanceTypeUtils.isAlgorithm100008(it.aiType) }
                EnhanceConstants.oldPhotoEnhanceInfo = oldType
                EnhanceConstants.filterEnhanceInfo = filterType
                // Keeps the original order and drops every entry matching either check; for [A(t),
                // B, C(x), D] the stored list is [B, D].
                val remaining = sorted.filter { bean ->
                    !EnhanceTypeUtils.isAlgorithm100006(bean.aiType) &&
                        !EnhanceTypeUtils.isAlgorithm100008(bean.aiType)
                }.toList()
                EnhanceConstants.enhanceInfoList = remaining.toMutableList()
            }

            28 -> {
                AppLogUtils.log("历史", "历史图片已读")
            }

            else -> {
                // Any `kind` outside 0 to 28, including negative values, ends up here.
                AppLogUtils.log("历史", "历史图片已读失败")
            }
        }
        // Every branch except kind 4 falls through to here, so the caller gets `Unit`.
        return Unit
    }
}

/*
 * Turns the results of a search request into screen updates on a SearchActivity. Each instance is
 * built for one mode and passed where a one-argument callback is expected. The argument is cast to
 * the type that mode expects, so a mismatched value throws ClassCastException. The search-result
 * and failure branches both end by hiding the loading view and re-enabling the clear icon, so
 * the user can search again whatever the outcome. The tag branch only adds views.
 */
package com.fenvanix.ai.elnerel.ui.activity

import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.SwitchingClickListener
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.SearchInfoBean
import com.fenvanix.ai.elnerel.bean.TagListBean
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.libMvvm.callback.OnSingleClickListener
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.http.ApiException
import kotlin.jvm.functions.Function1

//搜索回调：0 搜索结果，1 搜索失败，其余为标签列表
class SearchResultCallback(val activity: SearchActivity, val mode: Int) :
    Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (mode) {
            0 -> {
                val data = p1 as SearchInfoBean
                activity.dataBinding.recyclerSearchResult.setVisible()
                // Any hasRes other than the open switch value, including null, counts as no
                // result. In that case the message is built and the error view is attached to the
                // adapter, yet searchRes is still handed to the adapter.
                if (data.hasRes == null || data.hasRes != EnumSwitchState.SWITCH_OPEN.value) {
                    val spanUtils = SpanUtils.with(activity.errorBinding?.errorText)
                    spanUtils.append(activity.getString(R.string.search_result_null))
                    spanUtils.append(" “")
                    spanUtils.append(activity.searchKeyword)
                    // The colour comes from the theme attribute colorSecondText, so it follows the
                    // active theme rather than a fixed value.
                    spanUtils.setForegroundColor(activity.getColor(
                        AppUseUtils.resolveThemeAttrResId(
                            R.attr.colorSecondText, activity
                        )
                    ))
                    spanUtils.append("” ")
                    spanUtils.create()
                    activity.resultAdapter.setList(data.searchRes)
                    // With no errorBinding the styled text has no target and nothing is attached,
                    // so the list shows only searchRes.
                    activity.errorBinding?.let {
                        activity.resultAdapter.removeAllHeaderView()
                        activity.resultAdapter.addHeaderView(it.root)
                    }
                } else {
                    // The line that an earlier search without results put above the list goes.
                    activity.resultAdapter.removeAllHeaderView()
                    activity.resultAdapter.setList(data.searchRes)
                }
                // Set after both outcomes, so the activity sees the pending flag whether or not
                // results were found.
                activity.initialScanPending = true
                activity.dataBinding.customLoading.setGone()
                activity.dataBinding.ivClear.isEnabled = true
            }

            1 -> {
                val data = p1 as ApiException
                // The exception's details are not shown; the screen falls back to the empty input
                // state.
                activity.showEmptyInputState()
                activity.dataBinding.customLoading.setGone()
                activity.dataBinding.ivClear.isEnabled = true
            }

            else -> {
                val data = p1 as List<TagListBean>
                // Views are appended to flowLayout without clearing it first, so running this
                // branch twice shows each tag twice.
                data.forEach {
                    val view = activity.layoutInflater.inflate(R.layout.tag_list_layout, null)
                    val itemText = view.findViewById<AppCompatTextView>(R.id.tv_item_text)
                    val hotTag = view.findViewById<AppCompatTextView>(R.id.tv_hot_tag)
                    itemText.text = it.tag
                    // The hot badge appears only when isHot equals the open switch value; null or
                    // any other value hides it.
                    if (it.isHot == null || it.isHot != EnumSwitchState.SWITCH_OPEN.value) {
                        hotTag.setGone()
                    } else {
                        hotTag.setVisible()
                    }
                    // Clicks go through OnSingleClickListener, and the tag itself is captured for
                    // the handler.
                    view.setOnClickListener(
                        OnSingleClickListener(
                            SwitchingClickListener(
                                9,
                                activity,
                                it
                            )
                        )
                    )
                    activity.dataBinding.flowLayout.addView(view)
                }
            }
        }
    }

}

/*
 * Handles banner, item and item-child clicks on the home screen's lists, and the index given at
 * construction picks the list a callback belongs to. Child clicks with index 2, and item clicks
 * with any index but 1, act on the recent-process adapter. Item clicks with index 1 act on the
 * center tools adapter, and other child clicks open a category detail. Clicks report analytics
 * events, route to screens through the app's intent and route helpers, and tell the fragment's
 * view model which processed items have been read.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.BannerBean
import com.fenvanix.ai.elnerel.bean.EnhanceCategoryBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.NewHomeDataBean
import com.fenvanix.ai.elnerel.bean.RecentProcessBean
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceRouteUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.AiTaskLauncher
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.common.setInvisible
import com.youth.banner.listener.OnBannerListener

class HomeMultiplyListeners(private val fragment: HomeMultiplyFragment, private val index: Int) :
    OnBannerListener<Any>, OnItemClickListener, OnItemChildClickListener {

    override fun OnBannerClick(data: Any?, position: Int) {
        // The banner data is cast to BannerBean with no check. Spaces in the title become
        // underscores, so "Summer Sale" reports home_banner_Summer_Sale_click, and a null title
        // gives home_banner__click.
        val bean = data as BannerBean
        val title = bean.title ?: ""
        
        // 上报 Banner 点击事件
        ReportUtils.reportEvent("home_banner_${title.replace(" ", "_")}_click")
        
        AiTaskLauncher.onBannerClick(fragment.requireActivity(), fragment.viewModel, bean, position)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (index) {
            2 -> {
                // Recent Process Item Child Click
                val adapterData = fragment.recentProcessAdapter.data[position]
                val bean = adapterData as RecentProcessBean
                // The item is removed before the size check, so dismissing the last entry marks
                // everything read with one call instead of the item-specific read call.
                fragment.recentProcessAdapter.remove(bean)
                if (fragment.recentProcessAdapter.data.size == 0) {
                    fragment.viewModel.getProcessAllRead()
                } else {
                    when (bean.aiType) {
                        // Type 100001 is a style task marked read by date and task id; when the
                        // task is null, the current time and an empty id are sent.
                        100001 -> {
                            fragment.viewModel.getAiFilterRead(
                                bean.imgToImgStyleTask?.dateStr ?: System.currentTimeMillis(),
                                bean.imgToImgStyleTask?.imgToImgStyleTaskId ?: ""
                            )
                        }
                        // Type 47 is marked read by its portrait task id, or an empty id when
                        // there is no task.
                        47 -> {
                            fragment.viewModel.getAiYearbookRead(bean.portraitStyleTask?.portraitStyleTaskId ?: "")
                        }
                        else -> {
                            // Every other type is treated as a history picture, with an empty
                            // number and id when the picture is null.
                            fragment.viewModel.getEnhanceRead(
                                if (bean.historyPicture == null) "" else bean.historyPicture!!.pictureNo ?: "",
                                if (bean.historyPicture == null) "" else bean.historyPicture!!.pictureId ?: ""
                            )
                        }
                    }

                }
            }

            else -> {
                // Category Click
                ReportUtils.reportEvent("home_category_more")
                // This branch reads from the adapter argument. A null category list is passed on
                // as a new empty list.
                val bean = adapter.data[position] as EnhanceCategoryBean
                AppIntentUtils.openCategoryDetail(
                    fragment.requireActivity(),
                    bean.type,
                    bean.name,
                    bean.list ?: arrayListOf()
                )
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (index) {
            1 -> {
                // Center Item Click
                val bean = fragment.centerAdapter.data[position] as EnhanceInfoBean
                
                // Type 99 is the More entry, the same marker the expansion below inserts.
                if (bean.type == 99) {
                    // 点击 More 按钮
                    if (fragment.centerAdapter.useAltLabel) {
                        // 已经展开，再次点击则刷新 Center 列表
                        fragment.refreshCenterList()
                    } else {
                        // 未展开，点击后变更样式，展示 bigCenter 和 Center 数据
                        fragment.centerAdapter.useAltLabel = true
                        // Setting useAltLabel makes the next tap on More refresh the list instead
                        // of expanding it again.
                        fragment.centerAdapter.notifyDataSetChanged()
                        
                        // 获取 homeCenter 和 homeCenterBig 的数据
                        val homeData = (fragment.viewModel.homeData.value as NewHomeDataBean?)
                        val homeCenterList: MutableList<EnhanceInfoBean> = homeData?.homeCenter ?: mutableListOf()
                        val homeCenterBigList = homeData?.homeCenterBig ?: mutableListOf()
                        
                        // Big center items come first, then regular ones. With 3 big and 4 regular
                        // items the list holds 7, so More goes in at index 4 and the list grows to
                        // 8, with three tools after More.
                        val displayList = mutableListOf<EnhanceInfoBean>().apply {
                            addAll(homeCenterBigList)
                            addAll(homeCenterList)
                        }
                        
                        // 如果超过 5 个，插入一个 More
                        if (displayList.size > 5) {
                            displayList.add(
                                4, // 插入到第 5 个位置索引 4
                                EnhanceInfoBean(
                                    title = BaseApp.instance.getString(R.string.enhance_more),
                                    type = 99
                                )
                            )
                        }
                       // Reversing twice keeps the order, and the chain ends in a new mutable list
                       // that is handed to the adapter.
                       fragment.centerAdapter.setNewInstance(displayList.asReversed().reversed().toList().toMutableList())

                    }
                } else {
                    // 正常功能点击：
                    val clickList = AppLocalDataUtils.loadList(String::class.java, "new_center_click")
                    val aiId = bean.aiId ?: ""
                    if (!clickList.contains(aiId)) {
                        AppLogUtils.log("添加的点击功能", aiId)
                        clickList.add(aiId)
                        AppLocalDataUtils.saveList("new_center_click", clickList)
                    }
                    
                    // 刷新 Center 数据显示 (RED 角标过滤)
                    fragment.centerAdapter.data.forEachIndexed { index, item ->
                        val itemBean = item as EnhanceInfoBean
                        // getViewByPosition gives null for rows with no bound view holder, so only
                        // rows on screen are restyled here.
                        val infoV = fragment.centerAdapter.getViewByPosition(index, R.id.enhance_title)
                        val imgRed = fragment.centerAdapter.getViewByPosition(index, R.id.img_red)
                        val containerBg = fragment.centerAdapter.getViewByPosition(index, R.id.rl_bg)
                        
                        if (infoV != null && imgRed != null && containerBg != null) {
                            // More rows get their title and badge hidden instead of the tag style.
                            if (itemBean.type != 99){
                                fragment.centerAdapter.applyTagStyle(
                                    itemBean,
                                    infoV as AppCompatTextView,
                                    imgRed as AppCompatImageView,
                                    containerBg as RelativeLayout
                                )
                            } else {
                                infoV.setInvisible()
                                imgRed.setInvisible()
                            }
                        }
                        
                    }
                    
                    // The event name joins the tool type and the tapped position, for example
                    // home_tool_47_3.
                    ReportUtils.reportEvent("home_tool_${bean.aiType}_${position}")
                    // Type 99999999 opens a web page titled with the tool's title instead of the
                    // enhance route. Both paths refresh the center list afterwards.
                    if (bean.aiType == 99999999) {
                        AppIntentUtils.openWebView(
                            fragment.requireActivity(),
                            "https://h5activity.example/model",
                            bean.title
                        )
                        fragment.refreshCenterList()
                    } else {
                        EnhanceUtils.reportFunctionClick(bean)
                        EnhanceRouteUtils.routeToEnhance(
                            EnumPurchaseSource.SUBSCRIBE_HOME_CENTER.value,
                            fragment.requireActivity(),
                            bean,
                            "",
                            false
                        )
                        fragment.refreshCenterList()
                    }
                }
            }

            else -> {
                // As in the child-click path, the bean comes from the recent-process adapter. It
                // is removed only after its screens have been opened.
                val bean = fragment.recentProcessAdapter.data[position] as RecentProcessBean
                AppLogUtils.log("首页任务","跳转历史页")
                when (bean.aiType) {
                    100001 -> {
                        // Each branch first opens history with a type that matches the task kind
                        // (2 for style tasks, 1 for type 47, 0 otherwise), then opens the detail
                        // screen.
                        AppIntentUtils.openHistory(fragment.requireActivity(), 2)
                        bean.imgToImgStyleTask?.let { task ->
                            fragment.viewModel.currentImageInfo = task
                            val imageCardList = task.imageStyleOrders
                            AppLogUtils.log("首页任务",task.toString()+"---"+imageCardList)
                            // With style orders present, filter info is fetched for the base style
                            // id, parsed as an integer, with 0 when the id is null. Without
                            // orders, the task goes straight to the image style route.
                            if (task.imageStyleOrders?.isNotEmpty() == true) {
                                // 有风格订单时，获取风格效果
                                fragment.viewModel.getFilterEnhanceInfo(
                                    arrayListOf(
                                        (task.imgToImgBaseStyleId ?: "0").toInt()
                                    )
                                )
                            } else {
                                AppIntentUtils.routeImageStyle(fragment.requireActivity(), task, null)
                            }
                        }
                    }
                    47 -> {
                        AppIntentUtils.openHistory(fragment.requireActivity(), 1)
                        AppIntentUtils.routeYearbookResult(fragment.requireActivity(), bean.portraitStyleTask)
                    }
                    // Types 69 and 91 open the video enhance detail, keyed by creation time (0
                    // when null) and by picture id.
                    69, 91 -> {
                        AppIntentUtils.openHistory(fragment.requireActivity(), 0)
                        AppIntentUtils.openVideoEnhanceDetail(
                            fragment.requireActivity(),
                            bean.createTime ?: 0L,
                            bean.historyPicture?.pictureId ?: ""
                        )
                    }
                    else -> {
                        AppIntentUtils.openHistory(fragment.requireActivity(), 0)
                        AppIntentUtils.openImageDetailOrResult(
                            fragment.requireActivity(),
                            bean.historyPicture,
                            null,
                            false,
                            anInt = position
                        )
                    }
                }

                fragment.recentProcessAdapter.remove(bean)
            }
        }
    }

}

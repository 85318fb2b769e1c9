/*
 * Holds the state behind one image-result panel. That result is either an enhance result
 * (`ImageInfoBean`) or a yearbook result, never both, since setting one clears the other. Each
 * setter moves the previous current value into its temp field. `updateView` reads that state and
 * calls the subclass's `showDefaultView` or `showDetailView`. `onCategoryChanged` records the tab
 * and job rule, which `getTabUrl` and `canRestartTask` later read to decide which image URL feeds
 * the next job. Report events are named from the result's `aiType` and the resolved base style id.
 */
package com.fenvanix.ai.elnerel.view.result

import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentActivity
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bean.NewDetailCategoryBean
import com.fenvanix.ai.elnerel.bean.RecentProcessBean
import com.fenvanix.ai.elnerel.callback.OnResultItemClickListener
import com.fenvanix.ai.elnerel.enumModel.EnumJobRule
import com.fenvanix.ai.elnerel.ui.fragment.EnhanceRecodeAction
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils

abstract class BaseResultView : LinearLayoutCompat {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    companion object {

        const val DEFAULT_POSITION = 0
        const val DEFAULT_INT = 0

        // Builds the event name from `aiType` and `baseStyleId`, so an item with `aiType` 5 and
        // style 12 reports "uni_detail_result_view_click_5_12"; with no item, 47 takes the place
        // of `aiType`.
        fun reportResultClick(item: ImageInfoBean?, yearResult: AiYearbookResultBean?) {
            val baseStyleId = ReportParamsUtils.resolveBaseStyleId(item, yearResult)
            if (item == null) {
                ReportUtils.reportEvent("uni_detail_result_view_click_47_$baseStyleId")
                return
            }
            val aiType = item.aiType
            ReportUtils.reportEvent("uni_detail_result_view_click_${aiType}_$baseStyleId")
        }
    }


    /**
     * 结果item点击监听 每种结果都会使用同个监听
     */
    var onResultItemClickListener: OnResultItemClickListener? = null

    var originEnhanceResult: ImageInfoBean? = null

    var currentEnhanceResult: ImageInfoBean? = null

    /**
     * Receives the previous `currentEnhanceResult` each time `setEnhanceImage` runs.
     */
    var tempEnhanceResult: ImageInfoBean? = null

    var originAiYearbookResultBean: AiYearbookResultBean? = null

    var currentAiYearbookResultBean: AiYearbookResultBean? = null

    /**
     * Receives the previous `currentAiYearbookResultBean` each time `setYearbookImage` runs.
     */
    var tempAiYearbookResultBean: AiYearbookResultBean? = null

    var enhanceIndex: Int = 0

    var tempEnhanceIndex: Int = 0

    var originBitmap: Bitmap? = null

    var waterBitmap: Bitmap? = null

    var lastEnhanceInfoBean: EnhanceInfoBean? = null

    var currentEnhanceInfoBean: EnhanceInfoBean? = null

    /**
     * 当前使用的UI是否为初始化，默认为true
     * true为初始化，其他情况为false
     */
    var mIsAutoExpand = true

    /**
     * 初始化图片地址
     */
    var initImgUrl: String =  ""

    /**
     * 父界面任务类型
     */
    var mParentJobRule = 0

    /**
     * 当前任务类型
     */
    var mCurrentJobRule = 0

    /**
     * 当前选中的tab的position
     */
    var currentTabIndex = 0

    /**
     * 展示详情View
     */
    abstract fun showDetailView()

    /**
     * 展示默认View
     */
    abstract fun showDefaultView()

    var enhanceRecode: MutableList<RecentProcessBean> = arrayListOf()


    /**
     * When `index` differs from `currentTabIndex`, the tab is treated as switched and the parent
     * rule decides; otherwise the current rule decides. `ENUM_UN_FLOW` or `ENUM_ORIGIN_IMAGE`
     * yields the reset (original) URL, and any other rule yields the enhanced URL. Because
     * `onCategoryChanged` overwrites `currentTabIndex`, calling this after it makes every index
     * equal and reads `mCurrentJobRule`.
     */
    fun getTabUrl(index: Int): String {
        return if (currentTabIndex != index) {
            if (mParentJobRule == EnumJobRule.ENUM_UN_FLOW.value || mParentJobRule == EnumJobRule.ENUM_ORIGIN_IMAGE.value) {
                AppLogUtils.log("任务流转地址", "切换了Tab,规则为:$mParentJobRule,使用原图开始任务")
                EnhanceUtils.getResetPicUrl(
                    currentEnhanceResult,
                    currentAiYearbookResultBean
                )
            } else {
                AppLogUtils.log("任务流转地址", "切换了Tab,规则为:$mParentJobRule,使用增强图开始任务")
                EnhanceUtils.getEnhancePicUrlOrDefault(
                    currentEnhanceResult,
                    currentAiYearbookResultBean
                )
            }
        } else {
            if (mCurrentJobRule == EnumJobRule.ENUM_UN_FLOW.value || mCurrentJobRule == EnumJobRule.ENUM_ORIGIN_IMAGE.value) {
                AppLogUtils.log("任务流转地址", "未切换Tab,规则为:$mCurrentJobRule,使用原图开始任务")
                EnhanceUtils.getResetPicUrl(
                    currentEnhanceResult,
                    currentAiYearbookResultBean
                )
            } else {
                AppLogUtils.log("任务流转地址", "未切换Tab,规则为:$mCurrentJobRule,使用增强图开始任务")
                EnhanceUtils.getEnhancePicUrlOrDefault(
                    currentEnhanceResult,
                    currentAiYearbookResultBean
                )
            }
        }
    }


    /**
     * Only `ENUM_ENHANCE_IMAGE` allows a restart; the default rule of 0 counts as not restartable
     * unless it equals that value.
     */
    fun canRestartTask(): Boolean {
        val boolean = mCurrentJobRule == EnumJobRule.ENUM_ENHANCE_IMAGE.value
        AppLogUtils.log("任务流转地址", "是否可重新进行的任务：$mCurrentJobRule,$boolean")
        return boolean
    }

    /**
     * An empty `initImgUrl` with no current result makes the result empty, as does a null `currentEnhanceInfoBean`
     * or one holding neither bean.
     */
    fun isResultEmpty(): Boolean {
        if (TextUtils.isEmpty(initImgUrl) && currentEnhanceResult == null && currentAiYearbookResultBean == null) {
            return true
        }
        if (currentEnhanceInfoBean?.yearbookResultBean == null && currentEnhanceInfoBean?.imageInfoBean == null) {
            return true
        }
        return false
    }

    /**
     * 强制刷新状态
     */
    fun updateView() {
        // An empty result always falls back to the default view, whatever `mIsAutoExpand` says.
        if (isResultEmpty()) {
            showDefaultView()
            return
        }
        // Even with a result present, the initial state (`mIsAutoExpand` true) keeps the default
        // view until `setEnhanceImage` clears the flag.
        if (mIsAutoExpand) {
            showDefaultView()
        } else {
            showDetailView()
        }
    }


    val enhanceUrl: String
        get() = EnhanceUtils.getEnhancePicUrlOrDefault(
            currentEnhanceResult,
            currentAiYearbookResultBean
        )

    val originUrl: String
        get() = EnhanceUtils.getResetPicUrl(currentEnhanceResult, currentAiYearbookResultBean)

    /**
     * A null current result yields false, as does an unset flag.
     */
    val resetValue: Boolean
        get() = currentEnhanceResult?.isReset == true


    fun showLimitDialog() {
        val baseStyleId =
            ReportParamsUtils.resolveBaseStyleId(currentEnhanceResult, currentAiYearbookResultBean)
        // With no enhance result, 47 is used; a result whose `aiType` is null yields 0.
        val aiType =
            if (currentEnhanceResult == null) 47 else currentEnhanceResult?.aiType ?: 0
        ReportUtils.reportEvent("uni_detail_limit_drw_show_${aiType}_${baseStyleId}")
        // Both casts assume the view is hosted in a `FragmentActivity`, otherwise they throw
        // `ClassCastException`.
        limitDialog = AppDialogUtils.showRevealResultDialog(
            context as FragmentActivity,
            enhanceUrl,
            BlurSubscribeAction(aiType, baseStyleId, context as FragmentActivity, this),
            EnhanceRecodeAction(this, baseStyleId, aiType, 2)
        )
    }


    /**
     * A null `jobRule` is stored as 0. Only the rule and index are recorded; the view is not
     * refreshed, and the two branches differ only in their log text.
     */
    fun onCategoryChanged(position: Int, bean: NewDetailCategoryBean) {
        mCurrentJobRule = bean.jobRule ?: 0
        currentTabIndex = position
        if (mIsAutoExpand) {
            AppLogUtils.log(
                "任务流转地址",
                "切换Tba时候，是初始化,当前Tab：$position,${bean.classificationName},规则:$mCurrentJobRule,所有信息:$bean"
            )
        } else {
            AppLogUtils.log(
                "任务流转地址",
                "切换Tba时候，不是初始化，更改标志位,当前Tab：$position,${bean.classificationName},规则:$mCurrentJobRule,所有信息:$bean"
            )
        }
    }


    /**
     * 设置增强图
     */
    open fun setEnhanceImage(imageInfoBean: ImageInfoBean) {
        initImgUrl = ""
        // Leaving the initial state lets a later `updateView` choose the detail view.
        mIsAutoExpand = false
        tempEnhanceResult = currentEnhanceResult
        currentEnhanceResult = imageInfoBean
        AppLogUtils.log("限制查看", "临时任务：${tempEnhanceResult?.taskId}")
        AppLogUtils.log("限制查看", "当前任务：${currentEnhanceResult?.taskId}")
        // The yearbook result is cleared so the URL helpers resolve from the enhance result only.
        currentAiYearbookResultBean = null
        AppLogUtils.log("任务流转地址", "任务结果更新后，重置标志位:$mIsAutoExpand")
    }

    /**
     * 设置年鉴结果图
     */
    open fun setYearbookImage(aiYearbookResultBean: AiYearbookResultBean) {
        // `mIsAutoExpand` is left unchanged here, unlike in `setEnhanceImage`.
        initImgUrl = ""
        // 年鉴结果存储的旧数据在临时参数内存
        tempAiYearbookResultBean = currentAiYearbookResultBean
        // 新的数据更新到当前年鉴结果参数
        currentAiYearbookResultBean = aiYearbookResultBean
        // 置空任务结果
        currentEnhanceResult = null
        AppLogUtils.log("任务流转地址", "任务结果更新后，重置标志位:false")
    }

    /** The dialog that showLimitDialog opened last. */
    var limitDialog: AlertDialog? = null

    fun isLimitShowing(): Boolean = limitDialog?.isShowing == true

    fun hideLimitView() {
        limitDialog?.dismiss()
    }
}

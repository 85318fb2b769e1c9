/*
 * Acts as a zero-argument function whose behaviour is fixed by an integer selector given at
 * construction. Invoking it either builds a fresh list adapter, or performs a side effect such as
 * a toast or an analytics event and returns Unit. Every call constructs a new adapter, so one
 * instance can serve as a repeatable factory, and callers must cast the Any? result to the adapter
 * type they expect. Selectors with no matching branch, including the one set by the
 * ProcessCheckUtils constructor, fall through to the reporting default.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.ui.adapter.AiFilterAdapter
import com.fenvanix.ai.elnerel.ui.adapter.AiFilterRecodeAdapter
import com.fenvanix.ai.elnerel.ui.adapter.AiVideoAdapter
import com.fenvanix.ai.elnerel.ui.adapter.AiYearbookModelTabAdapter
import com.fenvanix.ai.elnerel.ui.adapter.AiYearbookRecodeAdapter
import com.fenvanix.ai.elnerel.ui.adapter.GroupProSubscribeAdapter
import com.fenvanix.ai.elnerel.ui.adapter.GroupSubscribeAdapter
import com.fenvanix.ai.elnerel.ui.adapter.GuideTextAdapter
import com.fenvanix.ai.elnerel.ui.adapter.HomeMenuAdapter
import com.fenvanix.ai.elnerel.ui.adapter.HomeMultiplyAdapter
import com.fenvanix.ai.elnerel.ui.adapter.ItemCoinsRecordAdapter
import com.fenvanix.ai.elnerel.ui.adapter.MotionVideoAdapter
import com.fenvanix.ai.elnerel.ui.adapter.NewHomeCenterAdapter
import com.fenvanix.ai.elnerel.ui.adapter.RecentProcessAdapter
import com.fenvanix.ai.elnerel.ui.adapter.SoraEnhanceAdapter
import com.fenvanix.ai.elnerel.ui.adapter.TemplateAdapter
import com.fenvanix.ai.elnerel.ui.adapter.TextualEditsSuggestionImgAdapter
import com.fenvanix.ai.elnerel.ui.adapter.WardrobeAdapter
import com.fenvanix.ai.elnerel.ui.adapter.YearbookFilterAdapter
import com.fenvanix.ai.elnerel.util.business.ProcessCheckUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.libMvvm.BaseApp

/**
 * Creates an adapter or runs an action, chosen by [selector].
 */
class ActivityIndexedLambda(val selector: Int) : () -> Any? {
    /**
     * The utils argument is ignored. The selector is fixed at 29, which matches no branch and so
     * always runs the else case.
     */
    constructor(utils: ProcessCheckUtils) : this(29)

    /**
     * Nothing is cached: each call re-evaluates the when and returns a newly built object or Unit.
     */
    override fun invoke(): Any? {
        return when (selector) {
            // Selectors 1 and 9 both yield a MotionVideoAdapter. Selectors 2, 4, 5, 7, 8 and 11 do
            // nothing and return Unit.
            0 -> SoraEnhanceAdapter()
            1 -> MotionVideoAdapter()
            2 -> Unit
            3 -> TemplateAdapter(2131558841, null)
            4 -> Unit
            5 -> Unit
            6 -> TextualEditsSuggestionImgAdapter()
            7 -> Unit
            8 -> Unit
            9 -> MotionVideoAdapter()
            10 -> WardrobeAdapter()
            11 -> Unit
            12 -> AiFilterAdapter()
            13 -> {
                // Both row types are registered on the adapter before it is returned.
                val adapter = AiFilterRecodeAdapter(null)
                // Registers one layout for item type 1 and another for type 0, so rows of both
                // types can be bound.
                adapter.registerItemType(1, 2131558781)
                adapter.registerItemType(0, 2131558692)
                adapter
            }
            14 -> AiYearbookRecodeAdapter()
            15 -> {
                // The text is read through the application instance rather than an activity, so
                // this branch needs no activity context.
                val string = BaseApp.instance.getString(2131952764)
                showToast(string)
                Unit
            }
            16 -> AiVideoAdapter()
            17 -> AiYearbookModelTabAdapter(2131558713, null)
            18 -> ItemCoinsRecordAdapter(2131558725, null)
            19 -> GuideTextAdapter(2131558772, null)
            20 -> NewHomeCenterAdapter()
            21 -> HomeMultiplyAdapter()
            22 -> RecentProcessAdapter(2131558787, null)
            23 -> {
                val adapter = HomeMenuAdapter(2131558785, null)
                // Scale and alpha are set to 1.0f before the adapter is handed out.
                adapter.scale = 1.0f
                adapter.alpha = 1.0f
                adapter
            }
            24 -> GroupSubscribeAdapter(2131558730, null)
            25 -> GroupProSubscribeAdapter(2131558731, null)
            26 -> YearbookFilterAdapter()
            27 -> {
                showToast("")
                Unit
            }
            28 -> {
                // Selector 28 only records the event; no UI changes.
                ReportUtils.reportEvent("process_ad_failed_know")
                Unit
            }
            else -> {
                // Reached for every unmatched selector, e.g. 29. It records the event and returns
                // Unit.
                ReportUtils.reportEvent("process_ad_failed_update")
                EnumPurchaseSource.SUBSCRIBE_ADS_FAILED.value
                Unit
            }
        }
    }
}

/*
 * Routes a push or deep-link payload, taken from PushConstants.pushData in onResume, to the
 * matching enhance or result screen and then closes itself. For the "Enhance" page it asks
 * TransViewModel for enhance info: by base style for 47/100001 types, or by aiType for the rest.
 * The observers set up in initListeners then pass the returned bean to startEnhance. Other pages
 * either open a result screen directly, or load the enhance list or a yearbook result, whose
 * observers open a screen or finish. The payload is cleared from PushConstants once copied, so
 * each push is handled by only one resume.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import android.os.Parcelable
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.constants.PushConstants
import com.fenvanix.ai.elnerel.databinding.ActivityTransBinding
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.viewModel.TransViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import rxhttp.wrapper.cache.CacheMode

/**
 * 透明页面
 */
class TransActivity : BaseActivity<ActivityTransBinding, TransViewModel>() {

    override fun getViewModelClass(): Class<TransViewModel> {
        return TransViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_trans
    }

    override fun initViews() {
    }

    override fun initObservers() {
    }

    override fun initListeners() {
        // Both the enhance bean and the style lookup's status go through TransResultHandler, which
        // opens what was found and closes this screen either way.
        viewModel.enhanceLiveData.observe(this, TransResultHandler(this, 0)::invoke)
        viewModel.imageLiveData.observe(this, TransResultHandler(this, 1)::invoke)
        // The list is turned into menu items, and the item whose aiType equals the payload's aiType is
        // opened. If the aiType is 5 and no item has aiType 5, the first item is opened instead. An
        // empty list opens nothing.
        viewModel.enhanceListLiveData.observe(this) { list ->
            list?.let {
                val tempInfoList by lazy {
                    AppLocalDataUtils.getAiMenuItemList(it)
                }
                try {
                    // Exceptions thrown while building or searching the menu items are caught and
                    // printed.
                    val tempBean = tempInfoList.find { b ->
                        b.aiType == viewModel.pushOrDeepLinkBean?.aiType
                    } ?: tempInfoList.firstOrNull()?.takeIf { viewModel.pushOrDeepLinkBean?.aiType == 5 }
                    tempBean?.let { data ->
                        startEnhance(data)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // A false loading state closes this transparent screen.
        viewModel.loadingState.observe(this) { b ->
            if (!b) {
                finish()
            }
        }
        // A null yearbook result closes the screen; any other result opens the result screen that
        // its type leads to.
        viewModel.aiYearbookResultLiveData.observe(this) {
            if (it == null) {
                finish()
            } else {
                AppIntentUtils.openEnhanceResult(this, it)
            }
        }
    }

    /** 开始AI增强 */
    fun startEnhance(data: EnhanceInfoBean) {
        // The click is reported first. Then 47/100001 types go to the expanded enhance screen and
        // all other types go to the menu intro, both tagged with the SUBSCRIBE_HOME_ITEM purchase
        // source.
        EnhanceUtils.reportFunctionClick(data)
        if (EnhanceTypeUtils.isAlgorithm47Or100001(data.aiType)) {
            AppIntentUtils.openEnhanceExpand(
                this,
                data,
                EnumPurchaseSource.SUBSCRIBE_HOME_ITEM.value
            )
        } else {
            EnumPurchaseSource.SUBSCRIBE_HOME_ITEM.value.let {
                AppIntentUtils.openMenuIntro(this, data, it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (PushConstants.pushData == null) {
            AppLogUtils.log("TransActivity", "数据为空")
            finish()
            return
        }
        // The payload is copied into the view model and the global slot is cleared, so a later
        // resume without a new push finds null and finishes.
        viewModel.pushOrDeepLinkBean = PushConstants.pushData
        PushConstants.pushData = null
        AppLogUtils.log("TransActivity", "透明页数据:${viewModel.pushOrDeepLinkBean}")
        // Only the "Enhance" page takes the enhance path; any other page value, null included, is
        // routed by algorithmId.
        if (viewModel.pushOrDeepLinkBean?.page == "Enhance") {
            /** AI增强 */
            if (EnhanceTypeUtils.isAlgorithm47Or100001(viewModel.pushOrDeepLinkBean?.aiType)) {
                // A 47/100001 payload needs a baseStyleId to look up the enhance; an empty one
                // finishes the screen.
                if (viewModel.pushOrDeepLinkBean?.baseStyleId.isNullOrEmpty()) {
                    finish()
                    return
                }
                viewModel.pushOrDeepLinkBean?.let {
                    viewModel.openSingularLink(
                        it.baseStyleId,
                        it.gender,
                        it.aiType
                    )
                }
            } else {
                // If the payload has no aiType, -1 is sent as the only id.
                viewModel.getEnhanceInfo(
                    arrayListOf(
                        viewModel.pushOrDeepLinkBean?.aiType ?: -1
                    )
                )
            }
        } else {
            AppLogUtils.log("TransActivity", "跳转结果页面判断")
            val algorithmId = viewModel.pushOrDeepLinkBean?.algorithmId
            // Image-group algorithms open AiVideoResultActivity with portraitStyleTaskId as
            // jump_id. Any failure to start it is printed, and the screen finishes either way.
            if (EnhanceTypeUtils.isAlgorithmInImageGroup(algorithmId)) {
                val jumpId = viewModel.pushOrDeepLinkBean?.portraitStyleTaskId
                try {
                    val intent = Intent(this, AiVideoResultActivity::class.java)
                    intent.putExtra("jump_id", jumpId)
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                finish()
            } else if (EnhanceTypeUtils.isAlgorithmIn72Or87Or100720(algorithmId)) {
                // Of the 72/87/100720 group, 100720 opens the yearbook detail, while 72 and 87
                // open AiLabResultActivity.
                if (algorithmId == 100720) {
                    AppIntentUtils.openYearbookDetail(
                        this,
                        null,
                        viewModel.pushOrDeepLinkBean?.portraitStyleTaskId
                    )
                } else {
                    val jumpId = viewModel.pushOrDeepLinkBean?.portraitStyleTaskId
                    try {
                        val intent = Intent(
                            this,
                            AiLabResultActivity::class.java
                        )
                        intent.putExtra("jump_id", jumpId)
                        // The cast selects the Parcelable overload of putExtra, since a bare null
                        // would match several overloads.
                        intent.putExtra("jump_data", null as Parcelable?)
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                finish()
            } else {
                // With no selected items the enhance list is fetched from the network and written
                // to cache. Otherwise the yearbook result is loaded for the task id, which is an
                // empty string when absent.
                if (AppConstants.selectedItems.isEmpty()) {
                    viewModel.getEnhanceList(CacheMode.NETWORK_SUCCESS_WRITE_CACHE)
                } else {
                    viewModel.getAiYearbookResult(
                        viewModel.pushOrDeepLinkBean?.portraitStyleTaskId.orEmpty()
                    )
                }

            }

        }
    }
}

package com.fenvanix.ai.elnerel.util.business

import android.Manifest
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.PermissionUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.BaseProjectViewModel
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.ui.activity.AiAvatarSelectActivity
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.util.AppUtils
import com.fenvanix.ai.elnerel.util.DebugLog
import com.fenvanix.ai.elnerel.util.MessageUtils
import kotlinx.coroutines.launch
import elnerel.repository.HomeRepository
import rxhttp.awaitResult

object AiTaskLauncher {

    /**
     *  检查次数功能
     */
    fun checkEnhanceCondition(
        viewModel: BaseProjectViewModel,
        homeListBean: HomeListBean,
        activity: FragmentActivity,
        source: String,
        isFinish: Boolean = false,
        enhanceUrl: String = "",
    ) {
        viewModel.viewModelScope.launch {
            viewModel.showDialog.postValue(true)
            val repository = HomeRepository()
            // A bean without an id is looked up by aiId; otherwise it is looked up by id. Exactly
            // one of the two lists is sent, and the other is null.
            val request = if (TextUtils.isEmpty(homeListBean.id))
                repository.getFreeLimitCounts(
                    arrayListOf(homeListBean.aiId ?: ""), null
                )
            else repository.getFreeLimitCounts(
                null, arrayListOf(homeListBean.id ?: "")
            )
            request.awaitResult().onSuccess { body ->
                DebugLog.log("任务开始判断", "接口成功")
                // Routing continues only when the first entry has a remaining count above zero. A
                // null count counts as 0, and an empty list also leads to the free trial dialog.
                if (body.size > 0 && body[0].remainCount ?: 0 > 0) {
                    try {
                        // The counts are copied onto the bean before routing, so the screen that
                        // opens next sees the current quota.
                        homeListBean.remainCount = body[0].remainCount
                        homeListBean.freeLimitCount = body[0].freeLimitCount
                        homeListBean.usedCount = body[0].usedCount
                        // Exceptions thrown synchronously while routing, such as from first() when
                        // no tool matches, are printed and dropped. The progress dialog is still
                        // hidden afterwards.
                        this@AiTaskLauncher.routeToFunction(
                            activity,
                            source,
                            homeListBean,
                            isFinish,
                            enhanceUrl
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    AppDialogUtils.showFreeTrialDialog(activity, true) {
                        ReportHelper.trackEvent(activity, "popup_free_trial")
                        AppNavigator.openSubscribe(
                            activity,
                            source,
                            homeListBean.aiType ?: 1,
                            homeListBean,
                            false
                        )
                    }
                }
                // This hides the progress dialog after either branch, but only on success. The
                // failure path hides it separately.
                viewModel.showDialog.postValue(false)
            }.onFailure { e ->
                MessageUtils.showCustomToast(AppUtils.toErrorInfo(e).errorMsg)
                viewModel.showDialog.postValue(false)
                DebugLog.log("任务开始判断", "接口失败")
            }
        }
    }


    //跳转到ai工具
    private fun routeToFunction(
        activity: FragmentActivity,
        fromWhere: String,
        homeListBean: HomeListBean,
        isFinish: Boolean,
        source: String
    ) {
        // An unmatched functionType falls through, and nothing is opened.
        when (homeListBean.functionType) {
            ToolConstant.FunctionType.HD_COLOR,
            ToolConstant.FunctionType.BW_COLOR -> {
                // When isKuwei() is true, this only shows a toast and returns. No screen opens.
                if (AppUtils.isKuwei()) {
                    (homeListBean.functionType == ToolConstant.FunctionType.BW_COLOR).let {
                        MessageUtils.showCommonToast(
                            if (it)
                                R.mipmap.ic_placeholder_home_bwcolor_ku_wei else R.mipmap.ic_placeholder_home_hdcolor_ku_wei,
                            if (it) R.string.bwcolor_error_ku else R.string.hdenhance_error_ku
                        )
                    }
                    return
                }
                // 检查权限
                val perms = arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                // 检查是否已经授予该权限
                if (!PermissionUtils.isGranted(*perms)) {
                    // Navigation waits for the grant. onGranted runs this method again, and a
                    // denial does nothing.
                    PermissionUtils.permission(*perms)
                        .callback(object : PermissionUtils.SimpleCallback {
                            override fun onGranted() {
                                this@AiTaskLauncher.routeToFunction(
                                    activity,
                                    fromWhere,
                                    homeListBean,
                                    isFinish,
                                    source
                                )
                            }

                            override fun onDenied() {
                            }
                        })
                        .request()
                    return
                }
                // Here, source holds the enhanceUrl passed to checkEnhanceCondition, and fromWhere
                // holds its source.
                AppNavigator.openHdEnhance(
                    fromWhere,
                    AppUtils.getToolList()[1],
                    source,
                    homeListBean.functionType == ToolConstant.FunctionType.BW_COLOR
                )
                // The caller finishes only after the next screen has been launched.
                if (isFinish) activity.finish()
            }

            ToolConstant.FunctionType.AI_AVATAR -> {
                AppNavigator.jumpWithParams(activity, AiAvatarSelectActivity::class.java) {
                    this.putExtra(
                        "jump_data",
                        AppUtils.getToolList().first { it.functionType == homeListBean.functionType })
                    this.putExtra("jump_from_where", fromWhere)
                    this.putExtra("jump_is_retry", isFinish)
                }
                if (isFinish) activity.finish()
            }

            ToolConstant.FunctionType.SWAP -> {
                AppNavigator.openSwap(
                    activity,
                    AppUtils.getToolList().first { it.functionType == homeListBean.functionType },
                    false,
                    false,
                    source
                )
                if (isFinish) activity.finish()
            }

            ToolConstant.FunctionType.BG_REMOVE,
            ToolConstant.FunctionType.TEXT_TO_IMAGE -> {
                AppNavigator.openSingleEnhance(
                    fromWhere,
                    AppUtils.getToolList().first { it.functionType == homeListBean.functionType })
                if (isFinish) activity.finish()
            }

            ToolConstant.FunctionType.EXPAND,
            ToolConstant.FunctionType.AI_IMAGE -> {
                AppNavigator.openSingleEnhance(
                    fromWhere,
                    AppUtils.getToolList().first { it.functionType == homeListBean.functionType },
                    imageUrl = source
                )
                if (isFinish) activity.finish()
            }

            ToolConstant.FunctionType.AI_CHAT,
            ToolConstant.FunctionType.AI_STORY,
            ToolConstant.FunctionType.A_WRITE -> {
                AppNavigator.openAiText(
                    fromWhere,
                    homeListBean
                )
                if (isFinish) activity.finish()
            }
        }
    }

}

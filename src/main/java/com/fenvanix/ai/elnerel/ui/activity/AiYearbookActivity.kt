/*
 * Works as an entry screen whose continue button opens the description screen. Its VIP jump opens
 * the VIP page with a fixed tag and number. It finishes itself when an EventBus message of type 26
 * or 27 arrives. On every resume it tells its view model, from the stored VIP status, whether the
 * VIP prompt should show.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.view.View

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.BaseAiYearbookActivity
import com.fenvanix.ai.elnerel.databinding.ActivityAiYearbookBinding
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.viewModel.AiYearbookViewModel
import com.fenvanix.libMvvm.bean.MessageEvent

import org.greenrobot.eventbus.ThreadMode

class AiYearbookActivity :
    BaseAiYearbookActivity<ActivityAiYearbookBinding, AiYearbookViewModel>() {
    override fun getViewModelClass(): Class<AiYearbookViewModel> = AiYearbookViewModel::class.java
    override fun getLayoutId() = R.layout.activity_ai_yearbook

    override fun initData() {
    }

    override fun initView() {
        initViewsClickListener(R.id.tv_continue)
    }

    /**
     * The base behaviour runs first, then the VIP page opens with the tag "ai_photo_to_vip" and
     * the value 47.
     */
    override fun jumpToVip() {
        super.jumpToVip()
        AppNavigator.openVip(
            this,
            "ai_photo_to_vip",
            47
        )
    }

    override fun isEraserOpera() = true

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.tv_continue -> {
                //即刻前往
                AppNavigator.openActivity(this, AiYearBookDescActivity::class.java)
            }
        }
    }

    /**
     * Runs on the main thread, so finish is called from the UI thread; any other message type is
     * ignored.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.type) {
            26 -> {
                //关闭页面
                finish()
            }
            27 -> {
                //关闭页面
                finish()
            }
        }
    }

    /**
     * Rechecked on each resume, so a VIP change made while this screen was in the background is
     * reflected when it returns; postValue applies the value asynchronously on the main thread.
     */
    override fun onResume() {
        super.onResume()
        if (AppPrefs.isVip()) {
            //VIP
            viewModel.isShowVip.postValue(false)
        } else {
            viewModel.isShowVip.postValue(true)
        }
    }
}

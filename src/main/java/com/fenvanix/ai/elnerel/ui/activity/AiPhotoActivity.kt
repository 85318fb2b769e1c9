/*
 * Entry screen of the AI photo task. Its continue button opens AiPhotoSetActivity, and EventBus
 * messages of type 26 or 27 close it. On each resume it shows or hides the vip entry based on the
 * stored vip status. The base class's vip hook is overridden to open the vip page with the tag
 * ai_photo_to_vip and the value 47.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.view.View

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.BaseAiPhotoActivity
import com.fenvanix.ai.elnerel.databinding.ActivityAiPhotoBinding
import com.fenvanix.ai.elnerel.util.AppLogger
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.viewModel.AiPhotoViewModel
import com.fenvanix.libMvvm.bean.MessageEvent


import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AiPhotoActivity : BaseAiPhotoActivity<ActivityAiPhotoBinding, AiPhotoViewModel>() {
    override fun getViewModelClass(): Class<AiPhotoViewModel> =
        AiPhotoViewModel::class.java

    override fun isEraserOpera(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ai_photo
    }

    override fun initView() {
        initViewsClickListener(R.id.tv_continue)
    }

    override fun initData() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        // Both types are handled the same way; any other type is ignored.
        if (messageEvent.type == 26) {
            AppLogger.log("Ai写真任务", "关闭介绍二")
            finish()
        } else if (messageEvent.type == 27) {
            AppLogger.log("Ai写真任务", "关闭介绍二")
            finish()
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v.id == R.id.tv_continue) {
            AppNavigator.openActivity(this, AiPhotoSetActivity::class.java)
        }
    }

    override fun jumpToVip() {
        super.jumpToVip()
        AppNavigator.openVip(this, "ai_photo_to_vip", 47)
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a vip status changed on another screen is reflected when
        // this one returns to the front.
        if (AppPrefs.isVip()){
            viewModel.isShowVip.postValue(false)
        }else{
            viewModel.isShowVip.postValue(true)
        }
    }
}

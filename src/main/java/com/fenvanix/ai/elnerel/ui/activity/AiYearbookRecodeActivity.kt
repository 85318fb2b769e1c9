/*
 * Hosts AiYearbookRecodeFragment in content_frame and closes itself on certain EventBus messages.
 * initViews adds a new fragment whose "jump_type" argument is false, and that fragment supplies
 * the screen's content.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.os.Bundle

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.activity.BaseAiYearbookActivity
import com.fenvanix.ai.elnerel.databinding.ActivityAiYearbookRecodeBinding
import com.fenvanix.ai.elnerel.ui.fragment.AiYearbookRecodeFragment
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.viewModel.AiYearbookRecodeViewModel
import com.fenvanix.libMvvm.bean.MessageEvent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AiYearbookRecodeActivity : BaseAiYearbookActivity<ActivityAiYearbookRecodeBinding, AiYearbookRecodeViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_ai_yearbook_recode
    }

    override fun getViewModelClass(): Class<*> {
        return AiYearbookRecodeViewModel::class.java
    }

    override fun initListeners() {


    }

    override fun initViews() {
        supportFragmentManager.beginTransaction().apply {
            AiYearbookRecodeFragment()

            val bundle = Bundle()
            bundle.putBoolean("jump_type", false)
            add(
                R.id.content_frame,
                AiYearbookRecodeFragment().apply {
                    arguments = bundle
                },
                null
            )
            commit()
        }

    }

    override fun isEraserOpera(): Boolean {
        return true
    }

    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(this, dataBinding.main, true, true);
    }

    /**
     * 处理EventBus消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        // Types 7, 8, 21 and 38 all finish the screen. AiYearbookDetailActivity posts type 8 on
        // retake, so a subscribed instance of this screen closes as well.
        when (messageEvent.type) {

            7 -> finish()

            8 -> finish()

            21 -> finish()
            38 -> finish()


        }
    }


}

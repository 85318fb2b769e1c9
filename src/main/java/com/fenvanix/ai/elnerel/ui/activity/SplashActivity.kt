/*
 * Shows a splash image and a 5-second countdown on a skip label. When the timer ends or the label
 * is tapped, it opens MainActivity if AppPrefs reports VIP, otherwise the VIP page with source
 * "splash_to_vip", and then closes. Both routes disable the label first, and the timer is
 * cancelled on tap and on destroy, so navigation happens once.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.BarUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.ActivitySplashBinding
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.util.GlideImageLoader
import com.fenvanix.ai.elnerel.util.business.ReportHelper
import com.fenvanix.libMvvm.base.BaseNoModelActivity

/**
 * 应用启动页Activity
 * 
 * 主要功能：
 * 1. 应用启动时显示启动页面
 * 2. 根据用户VIP状态决定跳转到主页面或VIP页面
 * 3. 启动页面显示倒计时，用户可以点击跳过
 */
class SplashActivity : BaseNoModelActivity<ActivitySplashBinding>() {
    
    override fun initData() {
    }

    override fun getLayoutId(): Int = R.layout.activity_splash


    /**
     * The timer runs for 5000 ms in total and ticks every 1000 ms.
     */
    private var mCountDownTimer: CountDownTimer = object : CountDownTimer(5000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Example: at 4999 ms left, last = 4 and the label shows 5s. Once last drops to 1 or
            // below, the label is disabled so that a late tap cannot navigate alongside onFinish.
            val last = millisUntilFinished / 1000
            if (last <= 1) {
                dataBinding.tvTime.isEnabled = false
            }
            dataBinding.tvTime.text =
                "${getString(R.string.flashscreen_skip)} (${last + 1}s)"
        }

        override fun onFinish() {
            // The label is disabled again here in case no tick reached last ≤ 1 before the timer
            // finished.
            dataBinding.tvTime.isEnabled = false
            if (AppPrefs.isVip()) {
                AppNavigator.openActivity(this@SplashActivity, MainActivity::class.java)
            } else {
                AppNavigator.openVip(this@SplashActivity, "splash_to_vip", -1)
            }
            finish()
        }
    }

    override fun initView() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        mCountDownTimer.start()
        bindClickListeners(R.id.tv_time)
        ReportHelper.reportTrackedEvent(this@SplashActivity, "main_second_open", true)
        
        // If the Glide load throws, the image view falls back to a plain background color.
        try {
            // 加载启动页背景图
            GlideImageLoader.loadResourceFade(
                this,
                R.mipmap.splash_bg,
                dataBinding.ivSplash,
                true
            )
        } catch (e: Throwable) {
            e.printStackTrace()
            dataBinding.ivSplash.setBackgroundColor(ContextCompat.getColor(this, com.fenvanix.libMvvm.R.color.bg_color))
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_time -> {
                dataBinding.tvTime.isEnabled = false
                // Cancelling stops onFinish from navigating a second time after the tap.
                mCountDownTimer.cancel()
                if (AppPrefs.isVip()) {
                    AppNavigator.openActivity(this@SplashActivity, MainActivity::class.java)
                } else {
                    AppNavigator.openVip(this@SplashActivity, "splash_to_vip", -1)
                }
                finish()
            }
        }
    }

    override fun onDestroy() {
        // The timer is cancelled before super, so no tick or finish callback touches the views
        // after destruction.
        mCountDownTimer.cancel()
        super.onDestroy()
    }
}

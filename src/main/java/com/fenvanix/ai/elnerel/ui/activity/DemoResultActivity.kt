/*
 * Shows the sample output of one AI effect, read from the shared AppConstants.demoEffect: a
 * looping video player when the effect URL is a video, otherwise a rounded image. initListeners
 * chooses and sets up the view, and initView sets the title and logs a show event. The button logs
 * a try event and closes the page. onDestroy always pauses and releases the player, whichever view
 * was shown.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.view.View
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.databinding.ActivityDemoResultBinding
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.viewModel.DemoResultViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.common.gone
import com.fenvanix.libMvvm.common.visible
import com.shuyu.gsyvideoplayer.utils.GSYVideoType

/**
 * 示例结果页面
 */
class DemoResultActivity :
    BaseActivity<ActivityDemoResultBinding, DemoResultViewModel>() {

    override fun getViewModelClass(): Class<DemoResultViewModel> = DemoResultViewModel::class.java

    override fun initListeners() {
        // Picks the pair at index selectBean, which defaults to 0 when demoEffect or selectBean is
        // null; any null along the chain leaves url null.
        val url = AppConstants.demoEffect?.enhanceInfoBean?.demoEffectPairs?.get(AppConstants.demoEffect?.selectBean?:0)?.effectUrl
        viewModel.loading.observe(this) {
        }
        if (AppUseUtils.isVideoUrl(url)){
            dataBinding.ivImg.gone()
            dataBinding.detailPlayer.visible()
            try {
                val position = 0
                dataBinding.detailPlayer.mIsNeedMute = false
                dataBinding.detailPlayer.playPosition = position
                // The tag joins aiId and aiType, so aiId 12 and aiType 3 give "demo_12_3"; a null
                // part prints as "null".
                dataBinding.detailPlayer.playTag = "demo_${AppConstants.demoEffect?.enhanceInfoBean?.aiId}_${AppConstants.demoEffect?.enhanceInfoBean?.aiType}"
                dataBinding.detailPlayer.isReleaseWhenLossAudio = false
                dataBinding.detailPlayer.loadCover(url ?: "", "", "")
                dataBinding.detailPlayer.setUp(url ?: "", true, "")
                dataBinding.detailPlayer.isLooping = true
                dataBinding.detailPlayer.startPlayLogic()
                GSYVideoType.setShowType(4)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
           dataBinding.ivImg.visible()
           dataBinding.detailPlayer.gone()
           // The corner radius comes from common_radius_22, converted to whole pixels.
           AppImageUtils.loadRoundedImage(this, url, dataBinding.ivImg, resources.getDimensionPixelOffset(R.dimen.common_radius_22))
        }
    }

    override fun initView() {
        viewModel.resultData.postValue(AppConstants.demoEffect?.enhanceInfoBean?.title)
        dataBinding.customButton.setIconShow(false)
        bindClickListeners(R.id.bottom_sides)
        // The event name is "demo_result_show_" followed by the resolved style id and aiType,
        // joined by an underscore.
        ReportUtils.reportEvent("demo_result_show_"+ ReportParamsUtils.resolveStyleId(AppConstants.demoEffect?.enhanceInfoBean)+"_"+ AppConstants.demoEffect?.enhanceInfoBean?.aiType)
    }


    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(this, dataBinding.main, true, true)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_demo_result
    }


    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.bottom_sides->{
                // Logs the matching try event with the same id and type, then closes the page.
                ReportUtils.reportEvent("demo_result_try_"+ ReportParamsUtils.resolveStyleId(AppConstants.demoEffect?.enhanceInfoBean)+"_"+ AppConstants.demoEffect?.enhanceInfoBean?.aiType)
               finish()
            }
        }
    }

    companion object {
        private const val DEFAULT_CODE = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        dataBinding.detailPlayer.onVideoPause()
        // This runs even when the image branch was taken and the player was never set up.
        dataBinding.detailPlayer.release()
    }


}

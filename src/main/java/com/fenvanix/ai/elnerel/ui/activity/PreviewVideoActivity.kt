/*
 * Shows a horizontally swipeable preview of local videos and starts an enhancement task for the
 * video on screen. Launch extras supply the start index, a fallback media item and the
 * EnhanceInfoBean stored on the view model. The page list comes from AppConstants.cachedItems when
 * that cache has items. Page changes keep currentMedia and currentPosition in step. The Save
 * button, or EventBus events, send currentMedia's path through a coin check or EnhanceRouteUtils
 * before task processing opens and the preview finishes. Playback of the adapter's current video
 * follows the activity's pause, resume and destroy callbacks.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.annotation.SuppressLint
import android.os.Build
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.callback.OnCheckEnhanceCallback
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.databinding.ActivityPreviewVideoBinding
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DensityUtil
import com.fenvanix.ai.elnerel.ui.adapter.VideoPreviewAdapter
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.CoinsUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceRouteUtils
import com.fenvanix.ai.elnerel.viewModel.PreviewVideoViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.MessageEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PreviewVideoActivity :
    BaseActivity<ActivityPreviewVideoBinding, PreviewVideoViewModel>() {
    // 当前位置
    private var currentPosition = 0

    // 媒体列表（支持多个滑动）
    private var mediaList: MutableList<LocalMedia> = mutableListOf()

    // 当前媒体对象
    private var currentMedia: LocalMedia? = null

    // ViewPager适配器
    private lateinit var videoPreviewAdapter: VideoPreviewAdapter

    override fun getLayoutId(): Int = R.layout.activity_preview_video

    override fun getViewModelClass(): Class<PreviewVideoViewModel>
        = PreviewVideoViewModel::class.java

    /**
     * Requests the coin price once; each time the view model reports it, the user's coin balance
     * is shown, and in coin mode the start button shows the price (ActivityObserver type 4).
     */
    override fun initListeners() {
        viewModel.getCoin()
        viewModel.coinLiveData.observe(this) {
            dataBinding.textViewCoins.text = CoinsUtils.getUserCoins().toString()
            ActivityObserver(this, 4).invoke(it)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        // The start index defaults to 0 and is range-checked against the page list below.
        currentPosition = intent.getIntExtra("jump_position", 0)
        // API 33 added the typed getParcelableExtra. Older versions use the deprecated form with a
        // safe cast, so an extra of the wrong type yields null instead of throwing.
        currentMedia =   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("jump_data", LocalMedia::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("jump_data") as? LocalMedia
        }
        // The same version split is used for the enhancement config. When it is null, the Save
        // button does nothing.
        viewModel.enhanceInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("jump_bean", EnhanceInfoBean::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("jump_bean") as? EnhanceInfoBean
        }
        // When the cache has items, mediaList is the same list instance as
        // AppConstants.cachedItems, not a copy. When the cache is empty and currentMedia is null,
        // the list is empty and the activity finishes below.
        mediaList = if (AppConstants.cachedItems.isEmpty()) {
            // 兜底：缓存无数据时，仅显示当前媒体
            currentMedia?.let { mutableListOf(it) }.orEmpty().toMutableList()
        } else {
            AppConstants.cachedItems
        }
        // The adapter is assigned before the index check, so onPause, onResume and onDestroy can
        // reach it even when initViews ends in finish().
        videoPreviewAdapter = VideoPreviewAdapter(mediaList)
        dataBinding.apply {
            // 适配横向滑动
            viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            viewPager.adapter = videoPreviewAdapter
            // 校验索引有效性，避免越界
            var itemCount = mediaList.size
            if(itemCount > 0 && currentPosition < itemCount && currentPosition >= 0){
                // The launched jump_data item is replaced by the list entry at the start index.
                // For example, index 2 of 5 selects mediaList[2] and shows "3/5".
                currentMedia = mediaList[currentPosition]
                viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                    override fun onPageSelected(position: Int) {
                        // This reads from the adapter's list, the same list passed in above, so
                        // currentMedia always follows the visible page that getMediaPath reads.
                        currentMedia = videoPreviewAdapter.mediaList[position]
                        currentPosition = position
                        val sl = videoPreviewAdapter.mediaList.size
                        textViewIndex.text = "${currentPosition + 1}/${sl}"
                    }
                })
                viewPager.setPageTransformer(MarginPageTransformer(DensityUtil.dip2px(this@PreviewVideoActivity, 3f)))
                textViewIndex.text = "${currentPosition + 1}/${mediaList.size}"
                // Passing false jumps straight to the start page without animating past earlier
                // pages.
                viewPager.setCurrentItem(currentPosition, false)
            }else{
                // An empty list or an out-of-range index, such as -1, or 5 in a list of 5, closes
                // the preview.
                finish()
            }
        }
        bindClickListeners(R.id.spark_button, R.id.iv_clear, R.id.imageViewSubscribe)
    }

    override fun isEraserOpera(): Boolean {
        return true
    }

    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(this, dataBinding.main, true, true)
    }

    /**
     * Picks realPath when sandboxPath is empty or the item is video/quicktime, and sandboxPath
     * otherwise. For example, an mp4 with both paths returns sandboxPath, while a mov returns
     * realPath. Returns an empty string when currentMedia is null, which checkAndEnhance treats as
     * nothing to do.
     */
    private fun getMediaPath(): String {
        return if (TextUtils.isEmpty(currentMedia?.sandboxPath)) {
            currentMedia?.realPath ?: ""
        } else {
            if (currentMedia?.mimeType == "video/quicktime") {
                currentMedia?.realPath ?: ""
            } else {
                currentMedia?.sandboxPath ?: ""
            }
        }
    }

    /**
     * 启动增强
     */
    private fun startEnhance(path:String){
        // Passes a one-element path list, then finishes the preview once task processing has been
        // opened.
        AppIntentUtils.openTaskProcessing(this,arrayListOf(path),viewModel.enhanceInfo!!)
        finish()
    }

    /**
     * 检查并执行增强操作
     * 根据不同的 vipOnly 状态选择不同的处理流程：
     * 1. 若为 SWITCH_COINS 类型，检查金币是否足够：
     *    - 足够则直接开始增强
     *    - 不足则引导用户订阅
     * 2. 其他情况通过 EnhanceRouteUtils 统一处理权限校验
     */
    private fun checkAndEnhance() {
        // 获取当前媒体的路径
        val path = getMediaPath()
        // 校验路径是否为空（防止未选择路径的异常情况）
        if (TextUtils.isEmpty(path)) return
        // 金币消耗类型
        if(viewModel.enhanceInfo?.vipOnly == EnumSwitchState.SWITCH_COINS.value){
            // In coin mode the cost is functionCoinsConfig.cheapUseCoins, or 0 when the config is
            // absent, and it is passed together with 1 to CoinsUtils.hasEnoughCoins.
            if(CoinsUtils.hasEnoughCoins(viewModel.enhanceInfo?.functionCoinsConfig?.cheapUseCoins ?: 0, 1)) {
                // 金币足够，直接开始增强（传递路径列表和增强信息）
                startEnhance(path)
            }else{
                // 金币不足，跳转订阅页引导用户购买/订阅
                AppIntentUtils.openPaywall(
                    this, EnumPurchaseSource.SUBSCRIBE_VIDEO_ENHANCE.value,
                    EnumPurchaseSource.PURCHASE_VIDEO_ENHANCE.value,
                    viewModel.enhanceInfo?.aiType ?: 69,
                    null, null, true, null, true)
            }
        }else {
            // 非金币场景（如会员/免费权限），通过路由工具统一校验权限
            // 回调接口处理校验结果：成功则继续增强，失败则跳转订阅页
            EnhanceRouteUtils.checkEnhanceRoute(this, viewModel.enhanceInfo!!, object : OnCheckEnhanceCallback {
                /**
                 * 权限校验通过回调
                 * @param enhanceInfoBean 增强信息实体
                 * @param isToVideo 未使用
                 */
                override fun onCheckResult(
                    enhanceInfoBean: EnhanceInfoBean?,
                    isToVideo: Boolean?
                ) {
                    // The path was captured before the route check began, so that path is used
                    // even if the visible page changed in the meantime.
                    startEnhance(path)
                }

                /**
                 * 权限校验失败回调
                 * @param enhanceInfoBean 增强信息实体
                 */
                override fun onCheckFailed(enhanceInfoBean: EnhanceInfoBean) {
                    // openIntro is cleared on the bean received by the callback before the bean is
                    // handed to the subscribe page.
                    enhanceInfoBean.openIntro = false
                    AppIntentUtils.openSubscribeDefaults(
                        this@PreviewVideoActivity, EnumPurchaseSource.SUBSCRIBE_VIDEO_ENHANCE.value,
                        viewModel.enhanceInfo!!.aiType ?: -1,
                        enhanceInfoBean,
                        false
                    )
                }

                /**
                 * 权限校验状态变更回调
                 * @param enhanceInfoBean 增强信息实体
                 * @param isVipUser 未使用
                 * @param canUseFab 作为任务重试标记传入订阅页
                 */
                override fun onStatusChanged(
                    enhanceInfoBean: EnhanceInfoBean,
                    isVipUser: Boolean,
                    canUseFab: Boolean
                ) {
                    enhanceInfoBean.openIntro = false
                    AppIntentUtils.openSubscribeDefaults(
                        this@PreviewVideoActivity, EnumPurchaseSource.SUBSCRIBE_VIDEO_ENHANCE.value,
                        viewModel.enhanceInfo!!.aiType ?: -1,
                        enhanceInfoBean,
                        false,
                        mineOrderNo = canUseFab
                    )
                }

                // Nothing needs to happen when the check starts or is cancelled.
                override fun onCheckStart(enhanceInfoBean: EnhanceInfoBean) {}

                override fun onCheckCancel(enhanceInfoBean: EnhanceInfoBean) {}
            })
        }
    }


    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View) {
        when (v.id) {
            R.id.spark_button -> {
                // Without enhanceInfo nothing happens, so the non-null assertions in
                // checkAndEnhance and startEnhance are not reached from this button with a null
                // value.
                if(viewModel.enhanceInfo != null){
                    // When a push or deep link origin is recorded, a task-creation attempt is
                    // reported before the checks run.
                    if(AppConstants.pushOrDeepLink != null){
                        viewModel.reportDeepLinkEvent("deep_link_task_create_attempt",null)
                    }
                    checkAndEnhance()
                }
            }
            R.id.iv_clear -> finish()
            // Opens the coins paywall regardless of whether enhanceInfo is present.
            R.id.imageViewSubscribe -> AppIntentUtils.openPaywall(this, EnumPurchaseSource.SUBSCRIBE_COINS_VIEW.value,
                EnumPurchaseSource.PURCHASE_COINS_VIEW.value,
                viewModel.enhanceInfo?.aiType ?: 69,
                null, null, true, null, true)
        }
    }

    override fun onDestroy() {
        // Pauses and then releases the adapter's active player before the base class tears the
        // activity down.
        videoPreviewAdapter.playingVideo?.onVideoPause()
        videoPreviewAdapter.playingVideo?.release()
        super.onDestroy()
    }

    /**
     * 接收EventBus消息
     * @param messageEvent 事件总线消息，用来区分不同的类型
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.type) {
            // 金币消耗类型下，金币足够时直接开始增强
            66 -> {
                // Unlike checkAndEnhance, this branch acts only in coin mode and does nothing
                // while coins are still short, so the paywall is not opened again.
                val path = getMediaPath()
                val enhance =  viewModel.enhanceInfo
                if(enhance?.vipOnly == EnumSwitchState.SWITCH_COINS.value){
                    if(CoinsUtils.hasEnoughCoins(enhance.functionCoinsConfig?.cheapUseCoins ?: 0, 1)) {
                        // 金币足够，直接开始增强（传递路径列表和增强信息）
                        startEnhance(path)
                    }
                }
            }

            65->{
                // Reruns the full flow: path check, then either the coin check with paywall or the
                // route check.
                if (viewModel.enhanceInfo != null) checkAndEnhance()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops playback while the screen is hidden. onResume resumes the same player.
        videoPreviewAdapter.playingVideo?.onVideoPause()
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        // 刷新金币余额
        dataBinding.textViewCoins.text = CoinsUtils.getUserCoins().toString()
        videoPreviewAdapter.playingVideo?.onVideoResume()
    }
}

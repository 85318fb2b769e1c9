/*
 * Shows a horizontal strip of template entries passed in by intent, and previews the selected
 * entry above it as either a rounded image or a looping video. initViews reads the list, aiType
 * and jumpUrl, fills the adapter, preselects the first entry and gives the preview views one
 * shared height. Tapping a row replaces currentInfo and calls setContentMedia, which picks the
 * image or video branch; the video branch hands off to playVideo. The generate button copies the
 * shared demo-effect pairs onto the current entry, requests permission and posts event type 23,
 * which onEvent answers by routing onward and finishing. isVideoContent gates pausing and resuming
 * the player in onPause and onResume.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.hjq.permissions.permission.PermissionLists
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.callback.OnImageLoadCallback
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.databinding.ActivityTemplateBinding
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.ui.adapter.TemplateAdapter
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.PermissionUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceRouteUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.view.itemDecoration.SpacingItemDecoration
import com.fenvanix.ai.elnerel.viewModel.TemplateViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.gone
import com.fenvanix.libMvvm.common.visible
import com.fenvanix.libMvvm.ext.setupRecyclerView
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TemplateActivity : BaseActivity<ActivityTemplateBinding, TemplateViewModel>() {
    override fun getViewModelClass(): Class<TemplateViewModel> = TemplateViewModel::class.java
    val templateAdapter by lazy { TemplateAdapter() }
    /**
     * Holds the same entries that are submitted to the adapter, so a click position from the
     * adapter indexes directly into this list.
     */
    private var templateList: ArrayList<EnhanceInfoBean> = arrayListOf()
    /**
     * Stays null until a list with at least one entry arrives; every preview, play and route step
     * reads from it.
     */
    var currentInfo: EnhanceInfoBean? = null
    /**
     * Set only by setContentMedia, so that the lifecycle methods never touch the player while an
     * image is shown.
     */
    private var isVideoContent = false
    override fun getLayoutId(): Int = R.layout.activity_template

    override fun initViews() {
        // 设置点击事件
        bindClickListeners(R.id.iv_play_fast, R.id.ll_view)

        // 接收传递的参数
        templateList = ArrayList<EnhanceInfoBean>(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableArrayListExtra(
                    "jump_data", EnhanceInfoBean::class.java
                )
            } else {
                intent.getParcelableArrayListExtra<EnhanceInfoBean>("jump_data")
            } ?: arrayListOf()
        )
        aiType = intent.getIntExtra("jump_ai_type", 0)
        // A missing URL is stored as empty, which later sends event 23 to routeToEnhance instead
        // of task processing.
        jumpUrl = intent.getStringExtra("jump_url") ?: ""
        AppLogUtils.log("模版页面AiTye", templateList.toString())
        // Only aiType 28 gets the video labels; any other value, including the default 0 for a
        // missing extra, gets the photo labels.
        if (aiType != 28) {
            binding.tvTitle.text = getString(R.string.ai_photo)
            binding.tvGenerate.text = getString(R.string.try_now)
        } else {
            binding.tvTitle.text = getString(R.string.ai_video)
            binding.tvGenerate.text = getString(R.string.generate_now)
        }


        // 设置列表
          binding.recyclerView.setupRecyclerView(LinearLayoutManager(this, RecyclerView.HORIZONTAL, false), templateAdapter)

          templateAdapter.setList(templateList)
          binding.recyclerView.addItemDecoration(
              SpacingItemDecoration(
                  resources.getDimensionPixelOffset(R.dimen.dp_16),
                  resources.getDimensionPixelOffset(R.dimen.dp_12),
              )
          )

        // With an empty list nothing is preselected, currentInfo stays null, and the preview keeps
        // its layout defaults.
        if (templateList.isNotEmpty()){
            currentInfo = templateList[DEFAULT_INDEX]
            setContentMedia()
        }
        // Assumes the adapter's positions follow templateList's order, since the position indexes
        // that list directly.
        templateAdapter.setOnItemClickListener { _, _, position ->
            currentInfo = templateList[position]
            setContentMedia()
        }
        // These casts require all three views to sit directly in a RelativeLayout, or initViews
        // throws ClassCastException.
        val params = binding.ivImage.layoutParams as RelativeLayout.LayoutParams
        val paramsVideo = binding.templateVideo.layoutParams as RelativeLayout.LayoutParams
        val paramsLoading = binding.customLoading.layoutParams as RelativeLayout.LayoutParams
        // All three previews share this height; for example, if ScreenUtils.getScreenWidth() returns 1080 and
        // dp_48 resolves to 144 px, each is 936 px tall.
        val imageSize =
            ScreenUtils.getScreenWidth() - resources.getDimensionPixelOffset(R.dimen.dp_48)
        AppLogUtils.e("图片宽度为:::$imageSize", "布局高度")

        params.apply {
            height = imageSize
        }
        paramsVideo.apply {
            height = imageSize
        }
        paramsLoading.apply {
            height = imageSize
        }
        // Reassigning the params is what makes the views apply the new height.
        binding.ivImage.layoutParams = params
        binding.templateVideo.layoutParams = paramsVideo
        binding.customLoading.layoutParams = paramsLoading
    }

    override fun initListeners() {

    }

    override fun isEraserOpera(): Boolean {
        return true
    }


    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(this, binding.main, true, true)

    }

    /**
     * Chooses the preview URL from currentInfo and shows it as an image when its suffix is a known
     * image type, otherwise as a video.
     */
    fun setContentMedia() {
        val imgUrl = currentInfo?.originPicUrl ?: ""
        val imgUrl1 = currentInfo?.detailPicUrl ?: ""
        val imgUrl2 = currentInfo?.enhancePicUrl ?: ""
        // The order is origin, then detail, then enhance: an empty origin with detail "a.mp4"
        // yields "a.mp4", a non-empty origin always wins, and if both are empty the enhance URL is
        // used even when it is empty.
        val imageUrl = when {
            TextUtils.isEmpty(imgUrl) && !TextUtils.isEmpty(imgUrl1) -> imgUrl1
            !TextUtils.isEmpty(imgUrl) -> imgUrl
            else -> imgUrl2
        }

        // The suffix check is case-sensitive; any other ending, including an empty URL, takes the
        // video branch.
        if (imageUrl.endsWith(".gif") ||
            imageUrl.endsWith(".jpg") ||
            imageUrl.endsWith(".png") ||
            imageUrl.endsWith(".webp")
        ) {
            if (isVideoContent) {
                binding.templateVideo.onVideoPause()
            }
            isVideoContent = false
            // The loader is shown before loading starts and hidden in both callbacks, so it does
            // not stay up once the image succeeds or fails.
            binding.customLoading.visible()
            binding.ivImage.visible()
            binding.templateVideo.gone()
            if (currentInfo != null) {
                AppImageUtils.setRoundedCornerImage(
                    this,
                    imageUrl,
                    binding.ivImage,
                    resources.getDimensionPixelOffset(R.dimen.dp_13),
                    object : OnImageLoadCallback {
                        override fun onImageLoaded() {
                            binding.customLoading.gone()
                        }

                        override fun onImageLoadFailed(errorMessage: String) {
                            AppLogUtils.log(getString(R.string.image_load_failed), errorMessage)
                            binding.customLoading.gone()

                        }
                    }
                )
            }
        } else {
            // The flag is set before playback starts, so onPause and onResume treat this entry as
            // video from now on.
            isVideoContent = true
            binding.ivImage.gone()
            binding.templateVideo.visible()
            playVideo()

        }
    }

    /**
     * Repeats the same origin, detail, enhance priority as setContentMedia, with a null enhance
     * URL turned into an empty string; it returns early when no entry is selected.
     */
    private fun playVideo() {
        val item = currentInfo ?: return

        val videoUrl = when {
            TextUtils.isEmpty(item.originPicUrl) -> when {
                TextUtils.isEmpty(item.detailPicUrl) -> item.enhancePicUrl ?: ""
                else -> item.detailPicUrl
            }
            else -> item.originPicUrl
        }

        binding.customLoading.visible()
        binding.templateVideo.apply {
            // 设置自定义加载界面
            setLoadingView(binding.customLoading)

            setUp(videoUrl, true, item.title)
            setReleaseWhenLossAudio(false)
            // Sound is shown only when the entry's videoSound equals the SWITCH_OPEN value.
            setVoiceShow(
                item.videoSound == EnumSwitchState.SWITCH_OPEN.value
            )

            setLooping(true)

            setNeedShowWifiTip(false)
            GSYVideoType.setShowType(4)
            // Called last, after the source, loader and options are configured.
            startPlayLogic()
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.iv_play_fast -> {
                finish()
            }

            R.id.ll_view -> {
                try {
                    // Nothing happens once the activity is finishing or destroyed.
                    if (!this.isFinishing && !this.isDestroyed) {
                        AppConstants.demoEffect?.let { demoEffectBean ->
                            demoEffectBean.enhanceInfoBean?.let {
                                if (currentInfo != null) {
                                    // This is the same object as currentInfo, so the demo-effect
                                    // pairs are written into the selected entry in place, and
                                    // demoEffect is then pointed at that entry.
                                    val newEnhanceInfoBean = currentInfo
                                    newEnhanceInfoBean?.let {
                                        newEnhanceInfoBean.apply {
                                            demoEffectPairs =
                                                demoEffectBean.enhanceInfoBean?.demoEffectPairs
                                        }
                                        demoEffectBean.apply {
                                            enhanceInfoBean = newEnhanceInfoBean
                                        }
                                    }
                                }
                            }
                        }
                        // The first and third callbacks post type 23 with this class's simple name
                        // as the payload; the second is empty, so that outcome ends the click with no
                        // further action.
                        PermissionUtils.requestPermission(this,
                            PermissionLists.e(),
                            {
                                EventBus.getDefault().post(
                                    MessageEvent(
                                        23, 0,
                                        this::class.java.simpleName
                                    )
                                )
                            },
                            {
                            },
                            {
                                EventBus.getDefault().post(
                                    MessageEvent(
                                        23, 0,
                                        this::class.java.simpleName
                                    )
                                )
                            })



                    }

                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

            }
        }


    }

    override fun onDestroy() {
        // Clears the image and resets the player before the base teardown, so neither keeps the
        // preview alive after the activity is gone.
        binding.ivImage.setImageDrawable(null)
        binding.templateVideo.onVideoReset() // 重置播放器
        super.onDestroy()
    }

    /**
     * Runs on the main thread because every branch touches views or finishes the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        when (event.type) {
            // Refreshes the pro icon for each row whose view lookup returns non-null; rows that
            // return null are skipped.
            48, 10 -> {
                // 刷新列表中的会员图标
                templateAdapter.data.forEachIndexed { index, enhanceInfoBean ->
                    val view = templateAdapter.getViewByPosition(
                        index,
                        R.id.iv_pro_temp
                    )
                    view?.let {
                        EnhanceUtils.updateVipIconDefault(
                            enhanceInfoBean,
                            it as AppCompatImageView
                        )
                    }
                }
            }

            2 -> {
                finish()
            }
            // An empty jumpUrl routes to enhance with the template subscribe-dialog source;
            // otherwise task processing opens with that single URL. The activity finishes either
            // way, even when currentInfo is null.
            23 -> {
                currentInfo?.let { currentInfo ->
                    if (TextUtils.isEmpty(jumpUrl)) {
                        EnhanceRouteUtils.routeToEnhance(
                            EnumPurchaseSource.SUBSCRIBE_DIALOG_TEMPLATE.value,
                            this,
                            currentInfo,
                            null, true
                        )
                    } else {
                        AppIntentUtils.openTaskProcessing(
                            this, arrayListOf(jumpUrl),
                            currentInfo,
                        )
                    }
                }
                finish()
            }
            21 -> {
                finish()
            }
        }
    }


    override fun onPause() {
        super.onPause()
        // Pauses only for video content, so an image preview never calls the player.
        if (isVideoContent) {
            binding.templateVideo.onVideoPause() // 暂停播放器
            AppLogUtils.log("TemplateState", "暂停播放器")
        }
    }

    override fun onResume() {
        super.onResume()
        // 当视频源有效时才恢复播放
        if (isVideoContent && currentInfo != null) {
            // In the normal state the player has no active setup, for example after a reset, so
            // playVideo configures it again; any other state resumes from where it paused.
            if (binding.templateVideo.currentState == GSYVideoView.CURRENT_STATE_NORMAL) {
                playVideo() // 重新初始化并播放
                AppLogUtils.log("TemplateState", "重新開始播放")

            } else {
                AppLogUtils.log("TemplateState", "恢复播放器")
                binding.templateVideo.onVideoResume()
            }
        }

    }

    /**
     * Set from the intent in initViews, where it always gets a non-null Int.
     */
    var aiType: Int? = 0
    var jumpUrl = ""

    companion object {
        /**
         * Index of the entry preselected in initViews when the list is not empty.
         */
        private const val DEFAULT_INDEX = 0
    }
}

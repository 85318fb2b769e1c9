/*
 * Shows one onboarding page inside GuideActivity's pager. It picks its content from a
 * GuideInfoBean passed in the arguments. initData reads the bean and chooses which views to show
 * by its type: an image comparison, a looping local video, a single image, or an origin-only view.
 * It then sizes and loads the images after a short delay. onResume starts the video or the width
 * animation for that type, and onPause and onDestroyView stop them again. The action button either
 * moves the pager one page ahead or, on the last page, opens the next screen and finishes the
 * activity.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import android.animation.ValueAnimator
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ScreenUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.GuideInfoBean
import com.fenvanix.ai.elnerel.bean.GuideTextBean
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.databinding.FragmentGuideBinding
import com.fenvanix.ai.elnerel.enumModel.EnumAiTypeExt
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.ui.activity.GuideActivity
import com.fenvanix.ai.elnerel.ui.adapter.GuideTextAdapter
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.libMvvm.base.BaseNoModelFragment
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.ext.setupRecyclerView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.ceil

class GuideFragment : BaseNoModelFragment<FragmentGuideBinding>() {

    /**
     * Page content read from the arguments under "jump_data" in initData; it stays null when the
     * fragment is built without newInstance.
     */
    var guideInfo: GuideInfoBean? = null
    /**
     * Captured in initData's delayed coroutine from rlImage and rlLine, so these stay null until
     * that coroutine runs. They are public, so the listener objects that receive this fragment can
     * reach them.
     */
    var imageLayoutParams: RelativeLayout.LayoutParams? = null
    var lineLayoutParams: RelativeLayout.LayoutParams? = null
    /**
     * Created anew on every onResume for image pages; onDestroyView cancels only the most recent
     * one.
     */
    var animator: ValueAnimator? = null
    /**
     * Copied from the bean; only an exact true shows the list, so null acts like false.
     */
    var showList: Boolean? = false
    var scaleFactor = 0f

    private val textAdapter by lazy {
        GuideTextAdapter()
    }

    override fun getLayoutId(): Int = R.layout.fragment_guide


    override fun initViews() {

    }

    /**
     * Reads the bean first, because every later step branches on its fields.
     */
    override fun initData() {
        arguments?.let {
            // The typed getParcelable overload only exists from API 33. Older devices use the
            // untyped call with a safe cast, which yields null if the stored object is not a
            // GuideInfoBean.
            guideInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                    "jump_data", GuideInfoBean::class.java
                )
            } else {
                it.getParcelable<Parcelable>("jump_data") as? GuideInfoBean
            }
        }
        bindClickListeners(R.id.guide_action_button)
        dataBinding.guideBoldText.text = guideInfo?.title
        dataBinding.tvSubTitle.text = guideInfo?.desc
        setGone(dataBinding.videoView)
        showList = guideInfo?.isShowList
        // An empty or null description hides the subtitle rather than leaving a blank line.
        if (TextUtils.isEmpty(guideInfo?.desc)) {
            setGone(dataBinding.tvSubTitle)
        } else {
            setVisible(dataBinding.tvSubTitle)
        }
        when (guideInfo?.type) {
            // Comparison page: the image area is shown and guideIconFour gets a touch listener
            // that holds this fragment.
            EnumAiTypeExt.AI_TYPE_EXT_IMAGE.value -> {
                setVisible(dataBinding.rlImageView)
                setGone(dataBinding.videoView)
                setGone(dataBinding.imageSingle)
                dataBinding.guideIconFour.setOnTouchListener(GuideSeekTouchListener(this))
            }

            EnumAiTypeExt.AI_TYPE_EXT_VIDEO.value -> {
                setGone(dataBinding.flOrigin)
                setGone(dataBinding.rlLine)
                setGone(dataBinding.rlImage)
                setGone(dataBinding.imageSingle)
                setVisible(dataBinding.videoView)
                // Sizes the video to a 0.625 width-to-height ratio. For example, a 1080 px wide
                // screen gives ceil(1080 / 0.625) = 1728 px tall.
                val mHeight = ceil(ScreenUtils.getScreenWidth() / 0.625f).toInt()
                //调整视频
                val layoutParams =
                    dataBinding.videoView.getLayoutParams() as RelativeLayout.LayoutParams
                layoutParams.height = mHeight
                dataBinding.videoView.setLayoutParams(layoutParams)
                val videoPath =
                    "android.resource://${requireActivity().packageName}/${guideInfo?.videoUrl}"
                dataBinding.videoView.setVideoPath(videoPath)
                dataBinding.videoView.setOnCompletionListener(GuideVideoCompletionListener(this))
            }

            // Single-image page: every comparison view is hidden, and only imageSingle stays
            // visible; it is filled later in the coroutine.
            EnumAiTypeExt.AI_TYPE_EXT_SINGLE_IMAGE.value -> {
                setGone(dataBinding.flOrigin)
                setGone(dataBinding.rlLine)
                setGone(dataBinding.rlImage)
                setGone(dataBinding.tvBefore)
                setGone(dataBinding.rlImageView)
                setVisible(dataBinding.imageSingle)
            }

            else -> {
                setVisible(dataBinding.flOrigin)
                setGone(dataBinding.rlLine)
                setGone(dataBinding.rlImage)
                setGone(dataBinding.tvBefore)
                setGone(dataBinding.imageSingle)
            }
        }

        // The 50 ms wait lets the first layout pass run, so guideButtonRow.height is read after
        // measurement rather than as 0.
        lifecycleScope.launch {
            delay(50)
            val layoutParams1 = dataBinding.image1.getLayoutParams()
            val layoutParams5 = dataBinding.image2.getLayoutParams()
            // 设置目标大小
            layoutParams1.width = ScreenUtils.getScreenWidth()
            // Both images fill the screen width. Their height is the screen height minus the
            // button row plus the x100 dimension. For example, a 2400 px screen with a 200 px row
            // gives 2200 px plus x100.
            layoutParams1.height =
                ScreenUtils.getScreenHeight() - dataBinding.guideButtonRow.height + resources.getDimensionPixelOffset(
                    R.dimen.x100
                )
            layoutParams5.width = ScreenUtils.getScreenWidth()
            layoutParams5.height =
                ScreenUtils.getScreenHeight() - dataBinding.guideButtonRow.height + resources.getDimensionPixelOffset(
                    R.dimen.x100
                )
            dataBinding.image2.setLayoutParams(layoutParams5)
            dataBinding.image1.setLayoutParams(layoutParams1)

            imageLayoutParams =
                dataBinding.rlImage.layoutParams as RelativeLayout.LayoutParams
            lineLayoutParams =
                dataBinding.rlLine.layoutParams as RelativeLayout.LayoutParams
            // Only the image comparison page starts the rlImage overlay at the narrow x132
            // width. onResume animates from that same width.
            if (guideInfo?.type == EnumAiTypeExt.AI_TYPE_EXT_IMAGE.value) {
                val finalWidth = resources.getDimensionPixelOffset(R.dimen.x132)
                imageLayoutParams?.width = finalWidth
                dataBinding.rlImage.requestLayout()
                setVisible(dataBinding.rlImage)
            }
            // image2 takes the enhanced picture and image1 the original, both with rounded corners
            // of radius 48.
            AppImageUtils.loadCroppedRoundedResource(
                requireActivity(),
                guideInfo?.enhancePicUrl ?: 0,
                dataBinding.image2,
                48
            )
            AppImageUtils.loadCroppedRoundedResource(
                requireActivity(),
                guideInfo?.originPicUrl ?: 0,
                dataBinding.image1,
                48
            )
            // The single-image page reuses the enhanced picture for its only visible image.
            if (guideInfo?.type == EnumAiTypeExt.AI_TYPE_EXT_SINGLE_IMAGE.value) {
                AppImageUtils.loadCroppedRoundedResource(
                    requireActivity(),
                    guideInfo?.enhancePicUrl ?: 0,
                    dataBinding.imageSingle,
                    48
                )
            }
        }

        // The last page's button reads "get started", and every other page's reads "continue".
        if (guideInfo?.isLast == true) {
            dataBinding.guideActionButton.text = getString(R.string.btn_get_started)
        } else {
            dataBinding.guideActionButton.text = getString(R.string.btn_continue)
        }
        // Fills the optional list with three fixed strings, each paired with a color resolved from
        // the current theme.
        if (showList == true) {
            dataBinding.rvList.setupRecyclerView(LinearLayoutManager(context), textAdapter)
            val data = mutableListOf<GuideTextBean>()
            data.add(
                GuideTextBean(
                    getString(R.string.guide_list_one),
                    AppUseUtils.resolveThemeAttrResId(R.attr.mainColor, requireActivity())
                )
            )
            data.add(
                GuideTextBean(
                    getString(R.string.guide_list_two),
                    AppUseUtils.resolveThemeAttrResId(R.attr.colorYellow, requireActivity())
                )
            )
            data.add(
                GuideTextBean(
                    getString(R.string.guide_list_three),
                    AppUseUtils.resolveThemeAttrResId(R.attr.colorThemeBg, requireActivity())
                )
            )
            textAdapter.setList(data)
            setVisible(dataBinding.rvList)
        }

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.guide_action_button -> {
                val activity = requireActivity() as GuideActivity
                val guideInfo = guideInfo!!
                // The event name carries the pager's current index, for example
                // guide_page_button_click_2 on the third page.
                ReportUtils.reportEvent("guide_page_button_click_${activity.dataBinding.pager?.currentItem}")
                if (guideInfo.isLast) {
                    // A missing config or a missing isOpenNewGuide flag counts as the new guide,
                    // which always goes straight to the main screen.
                    val remoteConfig = AppLocalDataUtils.getRemoteConfig()
                    //默认新引导页，反之用老引导页走原先
                    if (remoteConfig?.isOpenNewGuide != false) {
                        AppIntentUtils.openMain(activity)
                    } else {
                        // Under the old guide, VIP users skip the subscription screen.
                        if (AppLocalDataUtils.isCurrentVip()) {
                            AppIntentUtils.openMain(activity)
                        } else {
                            val version = AppConstants.version
                            // Without version info, the subscription screen opens only when the
                            // activity was started with jumpFromIntent set; otherwise the main
                            // screen opens.
                            if (version == null) {
                                //默认跳订阅
                                if (activity.jumpFromIntent) {
                                    AppIntentUtils.openSubscribe(
                                        activity,
                                        EnumPurchaseSource.SUBSCRIBE_FIRST_USE.value,
                                        -1
                                    )
                                } else {
                                    AppIntentUtils.openMain(activity)
                                }
                            } else {
                                val versionCode = AppUtils.getAppVersionCode()
                                val versionName = AppUtils.getAppVersionName()
                                // When both the installed version code and name match the stored
                                // version, isReviewed "0" sends the user to the main screen.
                                if (versionCode.toString() == version.buildver && versionName == version.ver) {
                                    if (version.isReviewed == "0") {
                                        //不需要审核跳首页
                                        AppIntentUtils.openMain(activity)
                                    } else {
                                        if (activity.jumpFromIntent) {//订阅是否通过首页跳转
                                            AppIntentUtils.openSubscribe(
                                                activity,
                                                EnumPurchaseSource.SUBSCRIBE_FIRST_USE.value,
                                                -1
                                            )
                                        } else {
                                            AppIntentUtils.openMain(activity)
                                        }
                                    }
                                } else {
                                    if (activity.jumpFromIntent) {
                                        AppIntentUtils.openSubscribe(
                                            activity,
                                            EnumPurchaseSource.SUBSCRIBE_FIRST_USE.value,
                                            -1
                                        )
                                    } else {
                                        AppIntentUtils.openMain(activity)
                                    }
                                }
                            }
                        }
                    }
                    // The guide activity is closed after the next screen is launched, whichever
                    // branch ran.
                    activity.finish()
                } else {
                    // On any page before the last, the click advances the pager by one.
                    activity.dataBinding.pager?.currentItem =
                        activity.dataBinding.pager?.currentItem!! + 1
                }
                // Disables the button after its first click, so repeated taps cannot advance the
                // pager twice or launch the next screen more than once.
                dataBinding.guideActionButton.isEnabled = false
            }
        }
    }


    override fun onDestroy() {
        dataBinding.videoView.canPause()
        super.onDestroy()
    }

    override fun onDestroyView() {
        animator?.cancel()
        super.onDestroyView()
    }

    /**
     * Hides and pauses the video whenever the page leaves the foreground, for example when the
     * pager moves on.
     */
    override fun onPause() {
        super.onPause()
        setGone(dataBinding.videoView)
        dataBinding.videoView.pause()
    }

    /**
     * Each resume restarts the behavior for the page type. Video pages show and start the video,
     * image pages build a new width animator, and all other pages keep the video hidden.
     */
    override fun onResume() {
        super.onResume()
        dataBinding.guideActionButton.isEnabled = true
        when (guideInfo?.type) {
            EnumAiTypeExt.AI_TYPE_EXT_VIDEO.value -> {
                setVisible(dataBinding.videoView)
                dataBinding.videoView.start()
            }

            EnumAiTypeExt.AI_TYPE_EXT_IMAGE.value -> {
                val finalWidth = resources.getDimensionPixelOffset(R.dimen.x132)
                // The value runs from F to screenWidth − F, back to F, then settles at half the
                // width, split evenly over 4000 ms. For example, with a 1080 px screen it goes F →
                // 1080 − F → F → 540, about 1333 ms per leg.
                animator?.cancel()
                animator = ValueAnimator.ofInt(
                    finalWidth,
                    ScreenUtils.getScreenWidth() - finalWidth,
                    finalWidth,
                    ScreenUtils.getScreenWidth() / 2
                ).setDuration(4000)
                // The listener is given this fragment and the starting width F, and receives each
                // animated value.
                animator?.addUpdateListener(GuideAnimationListener(this, finalWidth))
                animator?.start()
            }

            else -> {
                setGone(dataBinding.videoView)
            }
        }
    }


    companion object {
        /**
         * Stores the bean under "jump_data", the same key initData reads back.
         */
        fun newInstance(data: GuideInfoBean): GuideFragment {
            val fragment = GuideFragment()
            val args = Bundle()
            args.putParcelable("jump_data", data)

            fragment.arguments = args
            return fragment
        }
    }


}

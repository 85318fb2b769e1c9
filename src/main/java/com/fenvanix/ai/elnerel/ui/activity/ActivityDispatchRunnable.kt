/*
 * Runs one of several deferred UI or startup jobs, chosen by the integer action, on the activity
 * it holds. Each branch casts that activity to one screen class and works on its data binding.
 * Action and activity must therefore match, or run throws ClassCastException; any action outside
 * 0–11 is treated as a WebPurchaseActivity. Most branches read heights or screen positions, and
 * those are only meaningful after layout has run. Branch 0 does home-screen startup: it sends two
 * TikTok registration events, starts the deferred SDKs, handles the push token and push clicks,
 * and requests a consent update whose results come back through MainActivityCallbacks.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory

import com.blankj.utilcode.util.ScreenUtils
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.messaging.FirebaseMessaging
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.ActivityAiFilterCropBinding
import com.fenvanix.ai.elnerel.databinding.ActivityAlbumSelectBinding
import com.fenvanix.ai.elnerel.databinding.ActivityEnhanceSelectBinding
import com.fenvanix.ai.elnerel.databinding.ActivityKeyFramesVideoIntroBinding
import com.fenvanix.ai.elnerel.databinding.ActivityMergeEnhanceBinding
import com.fenvanix.ai.elnerel.databinding.ActivityPredictionBabyImageBinding
import com.fenvanix.ai.elnerel.databinding.ActivitySkinToneBinding
import com.fenvanix.ai.elnerel.databinding.ActivityTextualEditsBinding
import com.fenvanix.ai.elnerel.databinding.ActivityTextualEditsResultBinding
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.business.AdLoadingUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.viewModel.VideoTrimmerViewModel
import com.fenvanix.libMvvm.base.BaseNoModelActivity
import com.fenvanix.libMvvm.base.DialogLiveData
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.util.LocalDataUtils
import com.tiktok.TikTokBusinessSdk
import com.tiktok.appevents.base.TTBaseEvent

import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds the target activity and the branch selector. Action is only read inside run, so one
 * instance performs the same branch every time it runs.
 */
class ActivityDispatchRunnable(val activity: BaseNoModelActivity<*>, val action: Int) :
    Runnable {
    override fun run() {
        when (action) {

            0 -> with(activity as MainActivity) {
                // Returns early when the home screen is finishing or destroyed, because every step
                // below touches the activity or registers callbacks on it.
                if (isFinishing || isDestroyed) {
                    return
                }
                //tiktok注册综合上报
                val reportEventRegistration: TTBaseEvent =
                    TTBaseEvent.newBuilder("REGISTRATION").build()
                // The two events differ only in the case of their name. Both are built and sent,
                // so each spelling is reported once per run.
                val reportEventSimpleRegistration: TTBaseEvent =
                    TTBaseEvent.newBuilder("Registration").build()
                TikTokBusinessSdk.trackTTEvent(reportEventRegistration)
                TikTokBusinessSdk.trackTTEvent(reportEventSimpleRegistration)
                // Deferred SDK start and the ad activity reference only happen while
                // isAppReviewed() returns false. The push and consent steps below run either way.
                if (!AppLocalDataUtils.isAppReviewed()) {
                    //初始化各种延迟加载sdk
                    try {
                        // The SDK start runs in a new CoroutineScope on the IO dispatcher. That
                        // scope is not tied to the activity lifecycle, so finishing the activity
                        // does not cancel it.
                        CoroutineScope(Dispatchers.IO).launch {
                            try {
                                activity.initDeferredHomeSdks()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }


                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    //使用弱引用持有Activity
                    AdLoadingUtils.activityRef = WeakReference(activity)
                }
                try {
                    // A missing stored label becomes an empty string, so reportFcmLabel never
                    // receives null from here.
                    val pushLabel =
                        LocalDataUtils.getString("fcm_label_value")
                            ?: ""
                    EnhanceUtils.reportFcmLabel(
                        pushLabel, false
                    )
                    // The token is fetched asynchronously. The completed Task goes to
                    // MainActivityCallbacks, so nothing here waits for it.
                    val fcmRegister: Task<String> = FirebaseMessaging.getInstance().token;
                    fcmRegister.addOnCompleteListener(MainActivityCallbacks(activity))
                    AppLogUtils.log(
                        "TransActivity", "首页跳转"
                    )
                    // Push-click handling runs after the label report and the token request. Any
                    // Exception or other Throwable from this block is only printed, so the consent
                    // request below still runs.
                    EnhanceUtils.handlePushClick(activity)
                } catch (e: Exception) {
                    e.printStackTrace()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                // Set tag for underage of consent. Here false means users are not under
                // age.
                val params = ConsentRequestParameters.Builder()
                    .setTagForUnderAgeOfConsent(false)
                    .setConsentDebugSettings(ConsentDebugSettings.Builder(activity).build())
                    .build()

                // The consent information object is stored on the activity. The update request
                // gets two separate MainActivityCallbacks instances, one as the success listener
                // and one as the failure listener.
                consentInformation = UserMessagingPlatform.getConsentInformation(activity)
                consentInformation?.requestConsentInfoUpdate(
                    activity,
                    params,
                    MainActivityCallbacks(activity),
                    MainActivityCallbacks(activity)
                )
            }

            // Sets a square crop ratio and refits the image to the crop bounds without animating.
            // Only after that does it hide the loading view and make the crop view fully opaque,
            // so the view becomes visible once the image is fitted.
            1 -> with(activity as AiFilterCropActivity) {
                mGestureCropImageView.setTargetAspectRatio(1f)
                mGestureCropImageView.setImageToWrapCropBounds(false)
                (dataBinding as ActivityAiFilterCropBinding).loadingView.setGone()
                (dataBinding as ActivityAiFilterCropBinding).cropView.alpha = 1f
            }

            // Plays three 200 ms linear animations at once: the content view width, its start
            // margin, and the bottom sheet peek height.
            2 -> with(activity as AlbumSelectActivity) {
                // In each two-element array, index 0 is the animator's start value and index 1 its
                // end value. For example, the width goes from ScreenUtils.getScreenWidth() minus dp_80 to
                // ScreenUtils.getScreenWidth() minus dp_52, so it grows by the difference between dp_80 and
                // dp_52.
                val widthList = IntArray(2)
                val marginStartList = IntArray(2)
                val layoutParams =
                    (dataBinding as ActivityAlbumSelectBinding).ivDemoBig.layoutParams as RelativeLayout.LayoutParams
                widthList[0] =
                    ScreenUtils.getScreenWidth() - resources.getDimensionPixelOffset(R.dimen.dp_80)
                widthList[1] =
                    ScreenUtils.getScreenWidth() - resources.getDimensionPixelOffset(R.dimen.dp_52)
                val widthAnimator = ValueAnimator.ofInt(*widthList).apply {
                    duration = 200 // 设置动画时长
                    // Both layout animators share one layoutParams object. They pass a different
                    // selector to AlbumSelectAnimatorUpdater: 0 for the width animator and 1 for
                    // the margin animator.
                    addUpdateListener(AlbumSelectAnimatorUpdater(layoutParams, activity, 0))
                    interpolator = LinearInterpolator() // 设置动画插值器
                }
                marginStartList[0] =
                    resources.getDimensionPixelOffset(R.dimen.dp_15)
                marginStartList[1] =
                    resources.getDimensionPixelOffset(R.dimen.dp_20)
                val marginStartAnimator = ValueAnimator.ofInt(*marginStartList).apply {
                    duration = 200 // 设置动画时长
                    addUpdateListener(AlbumSelectAnimatorUpdater(layoutParams, activity, 1))
                    interpolator = LinearInterpolator() // 设置动画插值器
                }
                val bottomSheetBehavior: BottomSheetBehavior<*> =
                    BottomSheetBehavior.from((dataBinding as ActivityAlbumSelectBinding).bottomSheet)
                // The peek target is ScreenUtils.getScreenHeight() minus the final width, minus dp_33, minus
                // dp_41. For example, with a() = 2000, a final width of 1000, dp_33 = 99 and dp_41
                // = 123, the sheet animates from 0 to 778.
                val calculateHeight = ScreenUtils.getScreenHeight() - widthList[1] -
                        resources.getDimensionPixelOffset(R.dimen.dp_33)
                val limitHeight =
                    calculateHeight - resources.getDimensionPixelOffset(R.dimen.dp_41)
                val peekHeight = ValueAnimator.ofInt(0, limitHeight).apply {
                    duration = 200
                    // Each peek value is handed to AnimatorUpdateDispatcher with selector 1,
                    // together with the bottom sheet behavior.
                    addUpdateListener(AnimatorUpdateDispatcher(1, bottomSheetBehavior))
                    interpolator = LinearInterpolator()
                }
                // All three animators have equal durations and linear interpolation, so started
                // together they also end together.
                val animatorSet = AnimatorSet().apply {
                    playTogether(widthAnimator, marginStartAnimator, peekHeight)
                }

                // 启动动画
                animatorSet.start()
            }

            // Animates a float from ScreenUtils.getScreenHeight() to a target taken from the free space inside
            // relativeLayout. It runs for 500 ms with deceleration and feeds each value to
            // AnimatorUpdateDispatcher with selector 2 and the activity.
            3 -> with(activity as EnhanceSelectActivity) {
                val dataBinding = dataBinding as ActivityEnhanceSelectBinding
                // Free space is the layout height minus the list height minus dp_66. For example,
                // 1800 − 1200 − 198 gives a target of 402. A zero or negative result, where the
                // list fills the layout, falls back to dp_52.
                val widthAnimator = (dataBinding.relativeLayout.height -
                        dataBinding.recyclerView.height -
                        resources.getDimensionPixelOffset(R.dimen.dp_66)).let {
                    if (it <= 0) {
                        ValueAnimator.ofFloat(
                            ScreenUtils.getScreenHeight().toFloat(),
                            resources.getDimensionPixelOffset(R.dimen.dp_52).toFloat()
                        )

                    } else {
                        ValueAnimator.ofFloat(
                            ScreenUtils.getScreenHeight().toFloat(), it.toFloat()
                        )
                    }
                }.apply {
                    duration = 500 // 设置动画时长
                    addUpdateListener(AnimatorUpdateDispatcher(2, activity))
                    interpolator = DecelerateInterpolator() // 设置动画插值器
                }

                // 启动动画
                widthAnimator.start()
            }

            // Each run of this branch builds a new ExoPlayer, stores it in the activity's player
            // field, and attaches it to playerView before any media is loaded.
            4 -> with(activity as KeyFramesVideoIntroActivity) {
                player = ExoPlayer.Builder(
                    activity,
                    DefaultRenderersFactory(activity),
                    DefaultMediaSourceFactory(activity)
                ).build()
                // REPEAT_MODE_ONE loops the single clip without end.
                player?.repeatMode = Player.REPEAT_MODE_ONE
                (dataBinding as ActivityKeyFramesVideoIntroBinding).playerView.player = player
                // 步骤 2：配置 PlayerView（隐藏控制栏和交互层）
                (dataBinding as ActivityKeyFramesVideoIntroBinding).playerView.apply {
                    useController = false    // 隐藏进度条/播放按钮
                }
                // 步骤 3：准备本地资源
                val videoUri =
                    "android.resource://" + packageName + "/${R.raw.key_frames}"
                // The clip is the raw resource key_frames. It is addressed through an
                // android.resource URI built from the package name and the resource id.
                val mediaItem = MediaItem.Builder().setUri(videoUri).build()
                // 步骤 4：设置播放内容并开始播放
                player?.apply {
                    setMediaItem(mediaItem)
                    prepare()  // 必须调用 prepare()
                    playWhenReady = true  // 自动播放
                }
            }

            // A collapsed sheet gives the fixed dp_85 margin. Any other sheet state uses the
            // sheet's current measured height.
            5 -> with(activity as MergeEnhanceActivity) {
                setBottomMargin(
                    if (BottomSheetBehavior.from((dataBinding as ActivityMergeEnhanceBinding).linearLayout3).state == BottomSheetBehavior.STATE_COLLAPSED) {
                        resources.getDimensionPixelOffset(R.dimen.dp_85)
                    } else {
                        (dataBinding as ActivityMergeEnhanceBinding).linearLayout3.height
                    }
                )
            }

            // Shrinks the first option to the second option's height only when that height is
            // below dp_60. For example, with dp_60 = 180 px, a 150 px second option sets the first
            // to 150, while 200 px leaves it unchanged.
            6 -> with(activity as PredictionBabyImageActivity) {
                val height =
                    (dataBinding as ActivityPredictionBabyImageBinding).secondOptionLayout.getHeight()
                if (height < resources.getDimensionPixelOffset(R.dimen.dp_60)) {
                    val layoutParams =
                        ((dataBinding as ActivityPredictionBabyImageBinding).firstOptionLayout.layoutParams) as (LinearLayoutCompat.LayoutParams);
                    layoutParams.height = height
                    (dataBinding as ActivityPredictionBabyImageBinding).firstOptionLayout.layoutParams =
                        layoutParams
                }
            }

            // If the toolbar's left edge on screen is at or left of dp_20, its start margin is set
            // to dp_20. Only x[0] is read; x[1] is ignored.
            7 -> with(activity as SkinToneActivity) {
                val x = IntArray(2)
                (dataBinding as ActivitySkinToneBinding).toolbarLayout.getLocationOnScreen(x)
                val distanceFromLeft = x[0]
                val left = resources.getDimensionPixelOffset(R.dimen.dp_20);
                if (distanceFromLeft <= left) {
                    AppLogUtils.log(
                        "距离左边", distanceFromLeft.toString()
                    )
                    val layoutParams =
                        ((dataBinding as ActivitySkinToneBinding).toolbarLayout.layoutParams) as LinearLayoutCompat.LayoutParams
                    layoutParams.marginStart = left
                    (dataBinding as ActivitySkinToneBinding).toolbarLayout.layoutParams =
                        layoutParams
                }
            }

            // Only calls jumpToDetail with a fixed message string.
            8 -> with(activity as TaskProcessingActivity) {
                jumpToDetail("广告看完，任务完成了跳转详情页面")
            }

            9 -> with(activity as TextualEditsActivity) {
                // 地址变量：存储控件坐标
                val toolbarAddress = IntArray(2)
                // Both arrays receive [x, y] from getLocationOnScreen, and only the y values are
                // used.
                val iconAddress = IntArray(2)
                // 获取控件在屏幕上的绝对坐标
                (dataBinding as ActivityTextualEditsBinding).toolbarLayout.getLocationOnScreen(
                    toolbarAddress
                )
                (dataBinding as ActivityTextualEditsBinding).actionButton.getLocationOnScreen(
                    iconAddress
                )
                // 获取Y轴坐标（屏幕顶部为原点）
                val bottomY = iconAddress[1] // A的Y坐标

                // 计算底部Y（B的左上角Y + B的高度：locationOnScreen返回的是左上角坐标）
                val bLeftTopY = toolbarAddress[1]
                val bHeight =
                    (dataBinding as ActivityTextualEditsBinding).toolbarLayout.getHeight()
                AppLogUtils.log(
                    "聊天智能体界面测量",
                    "输入框底部:" + (bLeftTopY + bHeight).toString() + " , y2:" + bottomY.toString() + " , gap:" + resources.getDimensionPixelOffset(R.dimen.dp_45).toString() + " "
                )
                // y2 与底部Y之差超过间距时，把多出的部分补到 moreIcon 的高度上
                if ((bLeftTopY + bHeight + resources.getDimensionPixelOffset(R.dimen.dp_45)) < bottomY) {
                    // The extra gap is the action button's y, minus the toolbar's bottom, minus
                    // dp_45. For example, toolbar top 300, height 200, dp_45 = 135 and button y
                    // 800 give 800 − 500 − 135 = 165. The surrounding check means this value is
                    // always positive.
                    val leftMargin = (bottomY -
                            (bLeftTopY + bHeight) - resources.getDimensionPixelOffset(R.dimen.dp_45))
                    val layoutParams =
                        (dataBinding as ActivityTextualEditsBinding).moreIcon.layoutParams
                    // The new height is moreIcon's current measured height plus the extra gap.
                    layoutParams.height =
                        ((dataBinding as ActivityTextualEditsBinding).moreIcon.height) + leftMargin
                    (dataBinding as ActivityTextualEditsBinding).moreIcon.layoutParams =
                        layoutParams
                }
            }

            // Hides the loading view and shows enhancedBitmap in photoViewA.
            10 -> with(activity as TextualEditsResultActivity) {
                (dataBinding as ActivityTextualEditsResultBinding).loadingView.setGone()
                (dataBinding as ActivityTextualEditsResultBinding).photoViewA.setImageBitmap(
                    enhancedBitmap
                )
            }

            // Passes true to DialogLiveData.updateDialog for the VideoTrimmerViewModel dialog;
            // that is all this branch does.
            11 -> with(activity as VideoTrimmerActivity) {
                DialogLiveData.updateDialog((viewModel as VideoTrimmerViewModel).dialog, true)
            }

            else -> with(activity as WebPurchaseActivity) {
                // Every action below 0 or above 11 ends here, so the activity must be a
                // WebPurchaseActivity. It opens FeedbackActivity with this activity as the
                // context.
                AppIntentUtils.openActivityOfClass(this,FeedbackActivity::class.java)
            }
        }

    }
}

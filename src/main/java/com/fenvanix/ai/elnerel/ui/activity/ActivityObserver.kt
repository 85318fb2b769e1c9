/*
 * Turns the value emitted by an observed source into UI updates for one of several activities,
 * with the integer type choosing both the branch and the activity class that the stored activity
 * is cast to. Each branch casts p1 to the payload it expects, such as a face list, count results,
 * rewards, a flag or a share link, and changes that activity's binding, view model or fields
 * directly. A type outside 0 to 7 falls to the last branch, so the activity passed in must match
 * the type given at construction or the cast fails.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ScreenUtils
import com.google.mlkit.vision.face.Face
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel
import com.fenvanix.ai.elnerel.bean.EnhanceCountInfoBean
import com.fenvanix.ai.elnerel.bean.FaceViewInfoBean
import com.fenvanix.ai.elnerel.bean.MyRewardListBean
import com.fenvanix.ai.elnerel.databinding.ActivityAiFaceProcessBinding
import com.fenvanix.ai.elnerel.databinding.ActivityInPaintingOperaBinding
import com.fenvanix.ai.elnerel.databinding.ActivityMyRewardBinding
import com.fenvanix.ai.elnerel.databinding.ActivityPreviewVideoBinding
import com.fenvanix.ai.elnerel.databinding.ActivityWardrobeBinding
import com.fenvanix.ai.elnerel.databinding.DialogCloseStripeBinding
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.ui.adapter.MyRewardAdapter
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.DialogDismissClickListener
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.util.business.EnhanceFreeLimitData
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.view.FaceBorderView
import com.fenvanix.ai.elnerel.viewModel.PreviewVideoViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.callback.OnSingleClickListener
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import java.math.RoundingMode
import org.greenrobot.eventbus.EventBus

// Observer callbacks shared by several activities; type picks the branch.
class ActivityObserver(val activity: BaseActivity<*, *>, val type: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // Each branch shadows activity with a cast to its own class, so a wrong pairing of type
        // and activity throws ClassCastException on the first emission.
        when (type) {
            0 -> {
                val activity = activity as AiFaceProcessActivity
                val faceResult = p1 as List<Face>?
                val faceViewList = activity.faceViews
                // Old faces are cleared before rebuilding, and the index and overlay container are
                // reset, so that no stale border view or selection from an earlier detection
                // survives.
                faceViewList.clear()
                // 选中索引
                activity.selectedFaceIndex = -1
                activity.getDataBinding().noseItem.removeAllViews()
                // The face list must be non-null. Each face's bounding box is in bitmap pixels and
                // is mapped into the coordinates of the displayed backImage.
                faceResult!!.forEachIndexed{ index, face ->
                    val faceBox: Rect = face.boundingBox
                    activity.demoBitmap?.let { demoBitmap ->
                        val scale = if (demoBitmap.width > demoBitmap.height) {
                            demoBitmap.width.toBigDecimal()
                                .divide(activity.getDataBinding().backImage.width.toBigDecimal(), 2,
                                    RoundingMode.HALF_UP)
                        } else {
                            demoBitmap.height.toBigDecimal().divide(activity.getDataBinding().backImage.height.toBigDecimal(), 2,
                                RoundingMode.HALF_UP)
                        }

                        AppLogUtils.log("检测结果","bounds的位置:${faceBox.left},${faceBox.top},${faceBox.right},${faceBox.bottom},${faceBox.width()},${faceBox.height()}")
                        AppLogUtils.log("检测结果","图片大小为:${activity.demoBitmap?.width},${activity.demoBitmap?.height}")
                        AppLogUtils.log("检测结果","显示比例为:${scale}")
                        AppLogUtils.log("检测结果","原宽度为:${faceBox.width()},现宽度为:${faceBox.width().toBigDecimal().divide(scale,2,
                            RoundingMode.HALF_UP)}")
                        AppLogUtils.log("检测结果","原高度为:${faceBox.height()},现高度为:${faceBox.height().toBigDecimal().divide(scale,2,
                            RoundingMode.HALF_UP)}")
                        AppLogUtils.log("检测结果","原左边距离为:${faceBox.left},现左边距离为:${faceBox.left.toBigDecimal().divide(scale,2,
                            RoundingMode.HALF_UP)}")
                        AppLogUtils.log("检测结果","原顶部距离为:${faceBox.top},现顶部距离为:${faceBox.top.toBigDecimal().divide(scale,2,
                            RoundingMode.HALF_UP)}")


                        // Every box value is divided by the scale, so a left of 400 at scale 4.00
                        // becomes 100.00 view pixels.
                        val left = faceBox.left.toBigDecimal().divide(scale,2,
                            RoundingMode.HALF_UP)
                        val top = faceBox.top.toBigDecimal().divide(scale,2,
                            RoundingMode.HALF_UP)
                        val width = faceBox.width().toBigDecimal().divide(scale,2,
                            RoundingMode.HALF_UP)
                        val height = faceBox.height().toBigDecimal().divide(scale,2,
                            RoundingMode.HALF_UP)
                        AppLogUtils.log("检测结果","bounds的位置:${left},${top},${left.add(width)},${top.add(height)}")
                        // Only this aiType gets a clickable border overlay. Other types store the
                        // face with a null view, so faceViews keeps one entry per face while
                        // demoBitmap stays set, and list positions match the index passed to the
                        // click listener.
                        if (activity.enhanceInfo?.aiType == 62){

                            val faceView = FaceBorderView(activity)

                            // toInt drops the two decimals, so 100.75 becomes a 100-pixel margin
                            // or size.
                            val params = FrameLayout.LayoutParams(width.toInt(), height.toInt()).apply {
                                leftMargin = left.toInt()
                                topMargin = top.toInt()
                            }
                            activity.getDataBinding().noseItem.addView(faceView, params)
                            faceView.setOnClickListener(AiFaceSelectClickListener(activity,index))
                            faceViewList.add(FaceViewInfoBean(faceView,face))
                        }else{
                            faceViewList.add(FaceViewInfoBean(null,face))
                        }
                    }

                }
                AppLogUtils.log("检测结果","人脸数量为:${faceResult.size}")
            }
            1 -> {
                val activity = activity as BatchImageActivity
                // The first emission is skipped by clearing the flag, and every later emission
                // opens the menu dialog.
                if (activity.isFirstLoad) {
                    activity.isFirstLoad = false
                } else {
                    activity.showMenuDialog()
                }
            }
            2 -> {
                val activity = activity as InPaintingOperaActivity
                val results = p1 as List<EnhanceCountInfoBean>?
                val binding = activity.getDataBinding()
                // The loading indicator is hidden before the VIP check, so it goes away on every
                // path, including an empty result list.
                binding.cbLoading.setGone()
                if (AppLocalDataUtils.isCurrentVip()){
                    binding.confirmButton.setSubTitleWithoutBackground("")
                }else{
                    // For non-VIP users only the first result is used. It is copied into
                    // enhanceInfo, saved under that info's enhance key and broadcast with
                    // remainCount or 0. An empty list leaves the button subtitle unchanged.
                    if (results!!.isNotEmpty()) {
                        val res = results[0]
                        activity.enhanceInfo?.let {
                            it.remainCount = res.remainCount
                            it.aiType = res.aiType
                            it.freeLimitCount = res.freeLimitCount
                            it.usedCount = res.usedCount
                            it.freeLimitType = res.freeLimitType
                            it.functionCoinsConfig = res
                            EnhanceFreeLimitData.saveFreeLimit(
                                EnhanceUtils.getEnhanceKey(it), res
                            )
                            EventBus.getDefault().post(
                                MessageEvent(
                                    48,
                                    res.remainCount ?: 0,
                                    null
                                )
                            )
                        }
                        val count = results[0].remainCount ?: 0
                        // A positive remaining count is formatted into the subtitle. Zero or a
                        // null count clears it.
                        if (count > 0) {
                            AppLogUtils.log("任务开始判断","限免有次数，直接开始任务")
                            binding.confirmButton.setSubTitleWithoutBackground(String.format(activity.getString(
                                R.string.enhance_free1), count.toString()))
                        } else {
                            binding.confirmButton.setSubTitleWithoutBackground("")
                        }
                    }
                }

            }
            3 -> {
                val activity = activity as MyRewardActivity
                val data = p1!! as List<MyRewardListBean>
                val adapter = activity.adapter
                val loadService = activity.loadSir
                val binding = activity.getDataBinding()
                // Stops the pull-to-refresh spinner and shows the success state before the reward
                // list is handed to the adapter.
                binding.swipeRefresh.isRefreshing = false
                adapter.loadMoreModule.loadMoreComplete()
                loadService.showSuccess()
                adapter.setList(data)
            }
            4 -> {
                val activity = activity as PreviewVideoActivity
                val result = p1!! as Boolean
                // A false flag changes nothing. When true, the coin price and balance hint appear
                // only if vipOnly equals the coins switch value.
                if (result) {
                    val binding = activity.getDataBinding()
                    val enhanceInfo =
                        (activity.getViewModel() as PreviewVideoViewModel).enhanceInfo
                    if (enhanceInfo != null && enhanceInfo.vipOnly != null && enhanceInfo.vipOnly == EnumSwitchState.SWITCH_COINS.value) {
                        binding.sparkButton.setCoinsVisible(true)
                        val coins =
                            (activity.getViewModel() as PreviewVideoViewModel).enhanceInfo?.functionCoinsConfig?.cheapUseCoins
                                ?: 0
                        binding.sparkButton.setCoins(coins.toString())
                        binding.tvVideoBalanceHint.setVisible()
                    } else {
                        binding.sparkButton.setCoinsVisible(false)
                        // INVISIBLE keeps the hint's layout space, so the surrounding views do not
                        // shift when it toggles.
                        binding.tvVideoBalanceHint.visibility = View.INVISIBLE
                    }
                }
            }
            5 ->{
                val activity = activity as PrivacyManagementActivity
                (activity.getViewModel() as BaseProjectViewModel).submitUserSign(2)
                showToast(activity.getString(R.string.privacy_management_text1))
            }
            6 -> {
                val activity = activity as SettingActivity
                val onClose = ActivityAdapterFactory(21)
                val binding = DataBindingUtil.inflate<DialogCloseStripeBinding>(
                    activity.layoutInflater,
                    R.layout.dialog_close_stripe, null, false, null
                )!!

                // The dialog width is the value from ScreenUtils.getScreenWidth() minus a dimension resource.
                val dialog = AppDialogUtils.createDialogWithScreenWidth(
                    activity, binding.root,
                    ScreenUtils.getScreenWidth() - activity.resources.getDimensionPixelOffset(2131166303)
                )
                // The close button's listener is wrapped in OnSingleClickListener and built from
                // the ActivityAdapterFactory, the dialog and 7.
                binding.closeButton.setOnClickListener(
                    OnSingleClickListener(DialogDismissClickListener(onClose, dialog, 7))
                )
            }
            7 -> {
                val activity = activity as ShareAppActivity
                val result = p1 as String?
                var shareUrl = ""
                // TextUtils.isEmpty is true for both null and "", so either uses the fixed store
                // link. Any other string is shared as-is.
                if (TextUtils.isEmpty(result)) {
                    shareUrl = "https://play.google.com/store/apps/details?id=com.fenvanix.ai.elnerel&hl=en_US&gl=US&pli=1"
                } else if (result != null) {
                    shareUrl = result
                }
                activity.shareUrl(shareUrl)
            }
            else -> {
                val activity = activity as WardrobeActivity
                val binding = activity.getDataBinding()
                binding.clLoading.setGone()
                activity.refreshAdapterList()
            }
        }
    }
}

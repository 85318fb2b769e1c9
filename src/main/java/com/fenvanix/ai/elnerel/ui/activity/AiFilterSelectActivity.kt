/*
 * Shows a demo picture for the item passed in "jump_data", lets the user pick an image, then opens
 * AiFilterCropActivity with that item and the image path and closes itself. initView stores the
 * item in homeListBean, sizes the picture square, and after a short delay animates it smaller
 * while the bottom sheet rises. An image can arrive through the vImageSelect callback, through the
 * picker result handled by register, or through an EventBus event of type 47. Each route ends in
 * startToEnhance, which navigates only once both homeListBean and mLocalMedia are set.
 * onSelectStart shows the loading dialog through viewModel.showDialog, and the register handler
 * hides it.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.fenvanix.ai.elnerel.callback.OnImageSelectCallback
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.databinding.ActivityAiFilterSelectBinding
import com.luck.picture.lib.entity.LocalMedia
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.util.DebugLog
import com.fenvanix.ai.elnerel.util.GlideImageLoader
import com.fenvanix.ai.elnerel.util.business.MediaValidator
import com.fenvanix.ai.elnerel.viewModel.AiFilterSelectViewModel
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.MessageEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AiFilterSelectActivity :
    BaseActivity<ActivityAiFilterSelectBinding, AiFilterSelectViewModel>() {
    /**
     * The picked image; it stays null until a selection arrives, and startToEnhance does nothing
     * while it is null.
     */
    private var mLocalMedia: LocalMedia? = null
    /**
     * Handles the result of a launch made through vImageSelect: a returned URI gets persistable
     * read access, is turned into a LocalMedia and triggers navigation.
     */
    private val register =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val uri = it.data?.data
            if (uri != null) {
                DebugLog.log("路径", uri.toString())
                try {
                    // This throws if the URI was not granted with a persistable flag; the catch
                    // lets the conversion below still run.
                    BaseApp.getInstance().contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                } catch (e: Exception) {
                    // 处理权限获取失败的异常
                    e.printStackTrace()
                }
                // 将URI转换为LocalMedia对象
                mLocalMedia = MediaValidator.createMediaFromUri(this, uri)
                startToEnhance()
            }
            // Runs whether or not a URI came back, so cancelling the picker also hides the dialog
            // that onSelectStart showed.
            viewModel.showDialog.postValue(false)
        }
    override fun getLayoutId(): Int {
        return R.layout.activity_ai_filter_select
    }

    override fun isEraserOpera(): Boolean {
        return true
    }

    override fun initView() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.text_color_1c))
        
        // 获取传递过来的数据，为null时直接结束页面
        @Suppress("DEPRECATION") val getData =
            intent.getSerializableExtra("jump_data") ?: run {
                // finish() only schedules closing, so the return is needed to stop the rest of
                // initView from running with homeListBean still null.
                finish()
                return
            }
        // The extra must be a HomeListBean; any other Serializable makes this cast throw.
        homeListBean = getData as HomeListBean
        
        // 设置为AiFilter类型（100001）
        homeListBean!!.aiType = 100001
        
        // TextUtils.isEmpty treats null and "" alike, so an item with no name shows its title.
        dataBinding.tvTitle.text =
            if (TextUtils.isEmpty(homeListBean!!.name)) homeListBean!!.title else homeListBean!!.name

        // Sets the starting square size that startAnim later shrinks, so it must run first.
        initDemoSize()
        startAnim()
        //显示图片，使用优先级：
        // 1.demoPicUrl
        // 2.detailPicUrl
        // 3.enhancePicUrl
        // 4.originPicUrl

        val finalUrl =
            if (!TextUtils.isEmpty(homeListBean!!.demoPicUrl)) {
                // Each empty or null URL falls through to the next; originPicUrl is used even when
                // it is empty too.
                homeListBean!!.demoPicUrl
            } else if (!TextUtils.isEmpty(homeListBean!!.detailPicUrl)) {
                homeListBean!!.detailPicUrl
            } else if (!TextUtils.isEmpty(homeListBean!!.enhancePicUrl)) {
                homeListBean!!.enhancePicUrl
            } else {
                homeListBean!!.originPicUrl
            }

        GlideImageLoader.loadUrl(
            this,
            finalUrl,
            dataBinding.ivDemoBig,
            SizeUtils.dp2px(12f)
        )
        initViewsClickListener(R.id.ll_back)
        
        // 设置注册器和回调
        dataBinding.vImageSelect.setRegister(register)
        // The launcher handed over above sends picker results to the register handler, while this
        // callback covers selections reported directly by the view.
        dataBinding.vImageSelect.setOnImageSelectCallback(object : OnImageSelectCallback {
            override fun onSelectStart() {
                viewModel.showDialog.postValue(true)
            }

            override fun onMediaSelected(media: LocalMedia) {
                mLocalMedia = media
                startToEnhance()
            }

            override fun onSelectCancel() {
            }

            fun onMediaSelectedForFilter(media: LocalMedia) {
                mLocalMedia = media
                AppNavigator.openAiFilterDialog(this@AiFilterSelectActivity, "ai_filter_dialog", 100001)
            }
        })
    }


    override fun initData() {

    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.ll_back -> {
                // The first back press collapses an expanded sheet, and only a press while it is
                // not expanded closes the page.
                val behavior = BottomSheetBehavior.from(dataBinding.rlBottomSheet)
                if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                } else {
                    finish()
                }
            }
        }
    }

    override fun getViewModelClass(): Class<AiFilterSelectViewModel> {
        return AiFilterSelectViewModel::class.java
    }

    private var homeListBean: HomeListBean? = null
    /**
     * Makes the demo image a square whose side is the screen width minus margin_48, e.g. 1080 px
     * minus 144 px gives a 936 by 936 image.
     */
    private fun initDemoSize() {
        // 使用RelativeLayout.LayoutParams
        val layoutParams = dataBinding.ivDemoBig.layoutParams as RelativeLayout.LayoutParams
        layoutParams.width = ScreenUtils.getScreenWidth() - resources.getDimensionPixelOffset(R.dimen.margin_48)
        layoutParams.height = layoutParams.width
        dataBinding.ivDemoBig.setLayoutParams(layoutParams)
    }


    private fun startAnim() {
        // After 500 ms, three 200 ms linear animations run together: the side shrinks from width
        // minus margin_48 to width minus margin_80, the top margin moves from margin_170 to
        // margin_24, and the sheet peek height grows from 0. initView runs on the main thread, so
        // myLooper() is not null there.
        Handler(Looper.myLooper()!!).postDelayed({
            val layoutParams = dataBinding.ivDemoBig.layoutParams as RelativeLayout.LayoutParams
            val animator1 = ValueAnimator.ofInt(
                ScreenUtils.getScreenWidth() - resources.getDimensionPixelOffset(R.dimen.margin_48),
                ScreenUtils.getScreenWidth() - resources.getDimensionPixelOffset(R.dimen.margin_80)
            )
            animator1.duration = 200L
            animator1.addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                // Both size and margin listeners change this one params object, so their changes
                // combine; assigning it back makes the view lay out again on each frame.
                layoutParams.width = value
                layoutParams.height = value
                dataBinding.ivDemoBig.layoutParams = layoutParams
            }
            animator1.interpolator = LinearInterpolator()

            val animator2 = ValueAnimator.ofInt(
                resources.getDimensionPixelOffset(R.dimen.margin_170),
                resources.getDimensionPixelOffset(R.dimen.margin_24)
            )
            animator2.duration = 200L
            animator2.addUpdateListener { animation ->
                layoutParams.topMargin = animation.animatedValue as Int
                dataBinding.ivDemoBig.layoutParams = layoutParams
            }
            animator2.interpolator = LinearInterpolator()

            // This is the space left below the shrunken image. For example, with ScreenUtils.getScreenHeight() = 2000,
            // a final image side of 1000 and margin_114 = 300 px, it is 700, so the sheet peeks at
            // 700 minus margin_16.
            val bottomHeight: Int =
                ScreenUtils.getScreenHeight() - (ScreenUtils.getScreenWidth() - resources.getDimensionPixelOffset(R.dimen.margin_80)) - resources.getDimensionPixelOffset(
                    R.dimen.margin_114
                )

            // This is the same behavior that onClick checks, so the peek height set here is the
            // collapsed height that back press returns to.
            val behavior = BottomSheetBehavior.from(dataBinding.rlBottomSheet)

            val animator3 = ValueAnimator.ofInt(
                0,
                bottomHeight - resources.getDimensionPixelOffset(R.dimen.margin_16)
            )
            animator3.duration = 200L
            // The end value matches the space under the final image, so the sheet top settles just
            // below the shrunken picture.
            animator3.addUpdateListener { animation -> behavior.peekHeight = animation.animatedValue as Int }
            animator3.interpolator = LinearInterpolator()

            // 自动启动动画
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(animator1, animator2, animator3)
            animatorSet.start()
        }, 500L)
    }


    /**
     * Both the item and the image are required; the path falls back to an empty string when
     * getRealPath gives null. Finishing afterwards means pressing back in the crop screen does not
     * return here.
     */
    private fun startToEnhance() {
        if (homeListBean == null || mLocalMedia == null) {
            return
        }
        // 跳转到AiFilterCropActivity并携带参数
        AppNavigator.openWithExtras(this, AiFilterCropActivity::class.java) {
            putExtra("jump_data", homeListBean!!.toEnhanceInfoBean())
            putExtra("jump_url", mLocalMedia?.getRealPath() ?: "")
        }
        
        // 记录日志
        DebugLog.log("文件路径", "使用的路径为:" + mLocalMedia?.getRealPath())
        finish()
    }
    
    // ========== EventBus事件处理 ==========
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        // Only type 47 acts, and it still proceeds only if an image was already stored in
        // mLocalMedia.
        if (messageEvent.type == 47) {
            startToEnhance()
        }
    }
}

/*
 * Shows an image picker for one enhancement entry passed in the launching intent, then sends the
 * chosen image onward. initView reads the EnhanceInfoBean and a return flag, closes at once if the
 * bean is missing, lays out the demo image and bottom sheet, and wires the selector's callback. A
 * selection is stored in selectedMedia and handed to navigateNext. navigateNext either posts the
 * path on EventBus and closes, or opens a follow-up screen chosen by aiType. An EventBus event of
 * type 20 can also call navigateNext, so it depends on enhanceInfo and selectedMedia having been
 * set earlier.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceImageBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.callback.OnImageSelectCallback
import com.fenvanix.ai.elnerel.databinding.ActivityAlbumSelectBinding
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.luck.picture.lib.entity.LocalMedia
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils
import com.fenvanix.ai.elnerel.viewModel.AlbumSelectViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.base.DialogLiveData
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AlbumSelectActivity : BaseActivity<ActivityAlbumSelectBinding, AlbumSelectViewModel>() {

    companion object {
        /**
         * Select index used when the entry has no aiType.
         */
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int = R.layout.activity_album_select

    override fun getViewModelClass(): Class<AlbumSelectViewModel> = AlbumSelectViewModel::class.java

    override fun initView() {
        // On API 33 and above the typed getParcelableExtra overload is used. Older versions use
        // the untyped call with a safe cast, so an extra of another type yields null instead of
        // throwing.
        val enhance = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("jump_data", EnhanceInfoBean::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("jump_data") as? EnhanceInfoBean
        }
        // Stored before the null check, so when the bean is absent enhanceInfo stays null and
        // navigateNext returns early.
        this.enhanceInfo = enhance
        returnResult = intent.getBooleanExtra("jump_boolean", false)

        if (enhance == null) {
            finish()
            return
        }

        // Falls back from name to title to portraitStyleName, treating null and empty alike; name
        // "" with title "Foo" shows "Foo".
        binding.tvTitle.text = when {
            !enhance.name.isNullOrEmpty() -> enhance.name
            !enhance.title.isNullOrEmpty() -> enhance.title
            else -> enhance.portraitStyleName
        }

        val aiType = enhance.aiType
        // For aiType 80, or when either algorithm check matches, the demo image is hidden and the
        // sheet is sized right away. Other types get a demo image and a delayed sheet sizing.
        if ((aiType != null && aiType == 80) ||
            EnhanceTypeUtils.isAlgorithm100003(enhance.algorithmId) ||
            EnhanceTypeUtils.isAlgorithm100001(aiType)) {
            binding.ivDemoBig.setGone()
            val behavior = BottomSheetBehavior.from(binding.bottomSheet)
            behavior.setPeekHeight(ScreenUtils.getScreenHeight() - resources.getDimensionPixelOffset(R.dimen.DIMEN_73DP))
            binding.imageSelectView.setViewColor(
                getColor(
                    AppUseUtils.resolveThemeAttrResId(
                        com.fenvanix.libMvvm.R.attr.root_view_bg_05,
                        this
                    )
                )
            )
        } else {
            AppImageUtils.loadRoundedImage(
                this,
                EnhanceUtils.getDisplayPicUrl(enhanceInfo),
                binding.ivDemoBig,
                ConvertUtils.dp2px(12f)
            )
            // Square demo image spanning the screen width minus the side margins
            val layoutParams = binding.ivDemoBig.layoutParams as RelativeLayout.LayoutParams
            // Width and height get the same value, e.g. 1080 from ScreenUtils.getScreenWidth() minus a 32dp
            // offset of 84px gives a 996px square.
            val size = ScreenUtils.getScreenWidth() - resources.getDimensionPixelOffset(R.dimen.DIMEN_32DP)
            layoutParams.width = size
            layoutParams.height = size
            binding.ivDemoBig.layoutParams = layoutParams
            // Runs 500 ms later, after layout has assigned ivDemoBig its final bottom edge, which
            // the sheet sizing reads.
            Handler(Looper.myLooper()!!).postDelayed({
                BottomSheetBehavior.from(binding.bottomSheet).setPeekHeight(ScreenUtils.getScreenHeight() - binding.ivDemoBig.bottom)
            }, 500)
        }

        binding.imageSelectView.apply {
            // The selector receives the aiType value itself, or DEFAULT_INDEX when it is null.
            selectedIndex = enhance.aiType ?: DEFAULT_INDEX
            pendingText = ReportParamsUtils.resolveImgToImgStyleId(enhance)
            setRegister(this@AlbumSelectActivity)
            setOnImageSelectCallback(object : OnImageSelectCallback {
                override fun onSelectStart() {
                    // updateDialog gets false when picking starts and true when it is cancelled.
                    DialogLiveData.updateDialog(viewModel.dialog, false)
                }

                override fun onSelectCancel() {
                    DialogLiveData.updateDialog(viewModel.dialog, true)
                }

                override fun onMediaSelected(selectMedia: LocalMedia) {
                    selectedMedia = selectMedia
                    // The main path into navigateNext, after the selection has been stored.
                    navigateNext()

                }
            })
        }
        bindClickListeners(R.id.iv_back, R.id.tv_vip)
    }

    override fun initListeners() {
    }

    override fun isEraserOpera(): Boolean {
        return true
    }

    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(this@AlbumSelectActivity, binding.main, true, true)
    }

    fun navigateNext() {
        val enhance = enhanceInfo
        val localMedia = selectedMedia
        // Both values are required. An event of type 20 that arrives before any selection returns
        // here.
        if (enhance == null || localMedia == null) return

        // compressPath wins when it is non-empty; a null or empty compressPath falls back to
        // realPath.
        val mediaPath = if (TextUtils.isEmpty(localMedia.compressPath)) localMedia.realPath else localMedia.compressPath
        // In return mode, a MessageEvent of type 70 carries the path back and this screen closes
        // without opening another.
        if (returnResult) {
            // Hand the chosen path back to the caller instead of opening the next screen
            EventBus.getDefault().post(
                MessageEvent(70, 0, mediaPath)
            )
            finish()
            return
        }

        // Branch 80 keeps this activity open, while 47 and every other type finish it. Branches 80
        // and else require mediaPath to be non-null.
        when (enhance.aiType) {
            80 -> {
                AppIntentUtils.openInPaintingOpera(this@AlbumSelectActivity, enhance, mediaPath!!)
            }

            47 -> {
                AppIntentUtils.openAiLabProcessDefaults(
                    this@AlbumSelectActivity,
                    enhance,
                    arrayListOf(EnhanceImageBean(mediaPath)),
                    "",
                    (enhance.functionCoinsConfig?.cheapUseCoins ?: 0) == 0 && !AppLocalDataUtils.isCurrentVip()
                )
                finish()
            }

            else -> {
                AppIntentUtils.openFilterCrop(this@AlbumSelectActivity, enhance, mediaPath!!)
                finish()
            }
        }

        com.google.android.gms.internal.play_billing.AppHelpers.logWithTag("使用的路径为:", localMedia.realPath, "文件路径")
    }

    /**
     * The back icon closes the screen. The VIP label opens the subscribe flow, passing aiType or
     * -1 when there is none.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.tv_vip -> {
                AppIntentUtils.openSubscribeDefaults(
                    this@AlbumSelectActivity,
                    EnumPurchaseSource.SUBSCRIBE_PICTURE_SELECT.value,
                    enhanceInfo?.aiType ?: -1,
                    null,
                    false,
                    ReportParamsUtils.resolveImgToImgStyleId(enhanceInfo),
                    "",
                    false,
                    false,
                    0
                )
            }
        }
    }

    /**
     * Delivered on the main thread. Type 20 reruns navigateNext with the stored selection, and
     * type 21 closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.type) {
            20 -> {
                navigateNext()
            }

            21 -> {
                finish()
            }
        }
    }

    /**
     * Checked on every resume, so returning from the subscribe screen shows the current VIP state.
     */
    override fun onResume() {
        super.onResume()
        if (AppLocalDataUtils.isCurrentVip()) {
            binding.tvVip.setGone()
        } else {
            binding.tvVip.setVisible()
        }
    }

    /**
     * Set only by the selector callback and read by navigateNext.
     */
    private var selectedMedia: LocalMedia? = null

    private var enhanceInfo: EnhanceInfoBean? = null

    /**
     * Taken from the jump_boolean extra; false means navigateNext opens a follow-up screen.
     */
    private var returnResult: Boolean = false
}

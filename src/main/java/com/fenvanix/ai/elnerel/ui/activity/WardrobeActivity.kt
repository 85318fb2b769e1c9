/*
 * Shows a grid of wardrobe items for one enhance task, lets the user put a personal photo into the
 * first cell, and starts processing once the enhance check or an event allows it. initViews reads
 * the EnhanceInfoBean from the intent into the view model and finishes when it is missing.
 * initListeners starts loading the list, and each emission rebuilds the grid in an order set by
 * the current gender. Clicking the pick layout runs EnhanceRouteUtils.checkEnhance, whose
 * callbacks here either open a purchase page or call startProcessing. WardrobeSelectImageCallback
 * writes imagePath and the first cell, so imagePath stays empty until a photo is chosen.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.app.AlertDialog
import android.os.Build
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import app.util.ImagePreviewHelper
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiPhotoSetBean
import com.fenvanix.ai.elnerel.bean.EnhanceImageBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.WardrobeInfoBean
import com.fenvanix.ai.elnerel.callback.OnCheckEnhanceCallback
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.databinding.ActivityWardrobeBinding
import com.fenvanix.ai.elnerel.databinding.DialogGenderUpdateBinding
import com.fenvanix.ai.elnerel.enumModel.EnumGenderType
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.ui.adapter.AiYearbookSetAdapter
import com.fenvanix.ai.elnerel.ui.adapter.WardrobeAdapter
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.CoinsUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceRouteUtils
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.viewModel.WardrobeViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.ext.setupRecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WardrobeActivity : BaseActivity<ActivityWardrobeBinding, WardrobeViewModel>(),
    WardrobeClickListener, OnCheckEnhanceCallback {
    companion object {
        /**
         * Opens the subscription page with tracking values read from the view model's enhanceInfo.
         * When enhanceInfo is null, the module type falls back to 0 and the report helpers receive
         * null. isSwitchOn is forwarded as vipLogo.
         */
        fun openPurchasePage(activity: WardrobeActivity, isSwitchOn: Boolean) {
            val purchaseSource = EnumPurchaseSource.SUBSCRIBE_ENHANCE_COINS.value
            val moduleType = activity.viewModel.enhanceInfo?.aiType ?: 0
            val placementId = ReportParamsUtils.resolveStyleId(activity.viewModel.enhanceInfo)
            val pageId = ReportParamsUtils.resolvePortraitOrStyleId(activity.viewModel.enhanceInfo)
            AppIntentUtils.openSubscribeDefaults(
                activity,
                purchaseSource,
                moduleType,
                vipLogo = isSwitchOn,
                styleId = placementId,
                portraitStyleId = pageId,
            )
        }
    }

    override fun isEraserOpera(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_wardrobe
    }

    override fun getViewModelClass(): Class<WardrobeViewModel> {
        return WardrobeViewModel::class.java
    }

    override fun initViews() {
        // The typed getParcelableExtra exists from API 33. Older versions use the untyped call
        // with a safe cast, so an extra of the wrong type yields null instead of throwing.
        viewModel.enhanceInfo = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("jump_data", EnhanceInfoBean::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("jump_data") as? EnhanceInfoBean
        }
        // finish() does not stop this method, so the setup below still runs and must tolerate a
        // null enhanceInfo.
        if (viewModel.enhanceInfo == null) {
            finish()
        } else {
            jumpUrl = intent.getStringExtra("jump_url") ?: ""
            updateCoinsState()
        }
        dataBinding.recyclerView.setupRecyclerView(GridLayoutManager(this, 3), adapter)
        adapter.setOnItemClickListener(WardrobeItemClickListener(this))
        adapter.addChildClickViewIds(R.id.img)
        adapter.setOnItemChildClickListener(this)

        // Title preference is the style object's name, then portraitStyleName, then title. For
        // example, with no style object and an empty portraitStyleName, title is shown.
        dataBinding.tvTitle.text = if (viewModel.enhanceInfo?.portraitStyleVo == null) {
            if (TextUtils.isEmpty(viewModel.enhanceInfo?.portraitStyleName)) {
                viewModel.enhanceInfo?.title
            } else {
                viewModel.enhanceInfo?.portraitStyleName
            }
        } else {
            viewModel.enhanceInfo?.portraitStyleVo?.portraitStyleName
        }
        bindClickListeners(R.id.img_back, R.id.change_gender, R.id.layout_pick)
    }

    /**
     * Lazy, so the same instance is shared with WardrobeSelectImageCallback, which writes into its
     * first item.
     */
    val adapter: WardrobeAdapter by lazy { WardrobeAdapter() }
    /**
     * Sent to processing as the type 2 image; it stays empty when the intent has no jump_url.
     */
    private var jumpUrl = ""
    /**
     * Set by WardrobeSelectImageCallback and sent to processing as the type 1 image.
     */
    var imagePath = ""
    /**
     * Decides the grid order; it starts as female and changes only through the gender dialog.
     */
    private var gender = EnumGenderType.GENDER_FEMALE.value

    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(this, dataBinding.main, true, true)
    }

    override fun initListeners() {
        // The load starts before the observer is attached, but LiveData delivers its latest value
        // on attach, so an early result is not lost. The observer ignores its argument because
        // refreshAdapterList rereads the value.
        viewModel.getWardrobeList()
        // 服装列表
        viewModel.wardrobeListLiveData.observe(
            this
        ) { wardrobeList ->
            refreshAdapterList()
        }
    }

    /**
     * In coins mode the button shows the cost from functionCoinsConfig for one use; any other
     * vipOnly value turns coin display off. The check callbacks call this again so the button
     * matches the current state.
     */
    private fun updateCoinsState() {
        if (viewModel.enhanceInfo?.vipOnly == EnumSwitchState.SWITCH_COINS.value) {
            dataBinding.cbvStart.setCountInfo(viewModel.enhanceInfo?.functionCoinsConfig, 1)
        } else {
            dataBinding.cbvStart.setIsCoins(false)
        }
    }

    /**
     * Puts the chosen gender's items first. Female gives other, female, male; any other gender
     * gives male, female, other. Items whose gender matches none of the three are dropped. For
     * example, [M1, F1, O1] with female becomes [blank, O1, F1, M1].
     */
    fun refreshAdapterList() {
        val wardrobeList = viewModel.wardrobeListLiveData.value ?: arrayListOf()
        val maleList = wardrobeList.filter { it.gender == EnumGenderType.GENDER_MALE.value }
        val femaleList = wardrobeList.filter { it.gender == EnumGenderType.GENDER_FEMALE.value }
        val otherList = wardrobeList.filter { it.gender == EnumGenderType.GENDER_OTHER.value }
        val adapterList = arrayListOf<WardrobeInfoBean>()
        if (gender == EnumGenderType.GENDER_FEMALE.value) {
            adapterList.addAll(otherList)
            adapterList.addAll(femaleList)
            adapterList.addAll(maleList)
        } else {
            adapterList.addAll(maleList)
            adapterList.addAll(femaleList)
            adapterList.addAll(otherList)
        }
        // The blank item always sits at index 0 because the photo picker callback fills that cell,
        // so nothing else may be placed there.
        adapterList.add(0, WardrobeInfoBean())
        adapter.setList(adapterList)
        // Scrolls back to the top after each reorder so the photo cell is visible.
        dataBinding.recyclerView.smoothScrollToPosition(0)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.img_back -> {
                val enhanceInfo = viewModel.enhanceInfo
                // Goes to the full function screen only when enhanceInfo exists and isRandom is
                // exactly false; a null isRandom or null info just finishes.
                if (enhanceInfo != null && enhanceInfo.isRandom == false) {
                    EnhanceRouteUtils.routeToEnhance(
                        24,
                        this,
                        enhanceInfo,
                        null,
                        true
                    )
                } else {
                    finish()
                }
            }

            R.id.change_gender -> {
                changeGender()
            }

            R.id.layout_pick -> {
                // The attempt is reported only when the screen was reached through a push or deep
                // link.
                if (AppConstants.pushOrDeepLink != null) {
                    viewModel.reportDeepLinkEvent(
                        "deep_link_task_create_attempt",
                        null
                    )
                }
                ReportUtils.reportEvent("ai_wardrobe_pick")
                // checkEnhance answers through this activity's OnCheckEnhanceCallback methods
                // below.
                viewModel.enhanceInfo?.let { enhanceInfo ->
                    EnhanceRouteUtils.checkEnhance(
                        this,
                        enhanceInfo,
                        this
                    )
                }
            }
        }
    }

    /**
     * Does nothing when enhanceInfo is null or no image is chosen. Otherwise it opens the
     * processing screen with both images and finishes, so back does not return here.
     */
    private fun startProcessing(isCoins: Boolean) {
        val list = arrayListOf(
            EnhanceImageBean(
                originPicUrl = imagePath,
                direction = 1
            ),
            EnhanceImageBean(
                originPicUrl = jumpUrl,
                direction = 2
            )
        )
        viewModel.enhanceInfo?.takeIf { imagePath.isNotEmpty() }?.let {
            val position = adapter.selectedPosition
            // A selectedPosition of -1 means nothing is selected, so wardrobeGender falls back to
            // female.
            val wardrobeInfo = if (position == -1) {
                null
            } else {
                adapter.data[position] as WardrobeInfoBean
            }
            AppIntentUtils.openAiLabProcessDefaults(
                this,
                it,
                list,
                "",
                isCoins,
                wardrobeInfo?.gender ?: EnumGenderType.GENDER_FEMALE.value
            )
            finish()
        }
    }

    /**
     * A chosen option stores its type in gender, closes the dialog and reorders the grid. Any
     * exception during dialog setup is only printed.
     */
    private fun changeGender() {
        ReportUtils.reportEvent("ai_wardrobe_gender")
        try {
            val alertDialog =
                AlertDialog.Builder(this, R.style.AlertDialogCustom).create()
            // Shown before the content is set, because AlertDialog installs its own layout on
            // show, which would replace an earlier setContentView.
            alertDialog.show()
            val adapter = AiYearbookSetAdapter()
            val binding = DataBindingUtil.inflate<DialogGenderUpdateBinding>(
                LayoutInflater.from(this), R.layout.dialog_gender_update, null, false
            ).apply {
                alertDialog.window?.setContentView(this.root)
                // Clearing this flag lets the dialog window work with the input method.
                alertDialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
                // Makes the dialog full screen width with wrap-content height.
                alertDialog.window?.setLayout(ScreenUtils.getScreenWidth(), -2)
                alertDialog.setCancelable(true)
                alertDialog.setCanceledOnTouchOutside(true)
            }
            // Rows 0 and 1 match the female-then-male order the list is built in below. The other
            // gender leaves no row preselected.
            if (gender == EnumGenderType.GENDER_FEMALE.value) {
                adapter.selectedPosition = 0
                adapter.notifyDataSetChanged()
            } else if (gender == EnumGenderType.GENDER_MALE.value) {
                adapter.selectedPosition = 1
                adapter.notifyDataSetChanged()
            }
            binding.recyclerView.setupRecyclerView(LinearLayoutManager(this), adapter)

            val list = arrayListOf<AiPhotoSetBean>()
            list.add(
                AiPhotoSetBean(
                    type = EnumGenderType.GENDER_FEMALE.value,
                    name = getString(R.string.woman)
                )
            )
            list.add(
                AiPhotoSetBean(
                    type = EnumGenderType.GENDER_MALE.value,
                    name = getString(R.string.man)
                )
            )
            adapter.setList(list)
            adapter.setOnItemClickListener { _, _, pos ->
                val para = adapter.getItem(pos)
                adapter.selectedPosition = pos
                adapter.setList(adapter.data)
                gender = para.type ?: gender
                alertDialog.dismiss()
                refreshAdapterList()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Module type falls back to -1 here, unlike 0 in openPurchasePage, and the page type comes
     * from resolvePortraitOrStyleId.
     */
    override fun onCheckStart(enhanceInfo: EnhanceInfoBean) {
        updateCoinsState()
        AppIntentUtils.openPurchase(
            this,
            from = EnumPurchaseSource.PURCHASE_ENHANCE_COINS.value,
            resourceType = viewModel.enhanceInfo?.aiType ?: -1,
            gemStyle = ReportParamsUtils.resolveStyleId(viewModel.enhanceInfo),
            gemPortraitStyle = ReportParamsUtils.resolvePortraitOrStyleId(viewModel.enhanceInfo),
            isFullyVisible = true
        )
    }

    /**
     * Opens the subscription page with vipLogo false.
     */
    override fun onCheckFailed(enhanceInfo: EnhanceInfoBean) {
        updateCoinsState()
        openPurchasePage(this, false)
    }

    /**
     * A null isCoins counts as false.
     */
    override fun onCheckResult(enhanceInfo: EnhanceInfoBean?, isCoins: Boolean?) {
        startProcessing(isCoins == true)
    }

    override fun onStatusChanged(enhanceInfo: EnhanceInfoBean, isOpen: Boolean, isCoins: Boolean) {
        updateCoinsState()
        // isCoins is forwarded as vipLogo.
        openPurchasePage(this, isCoins)
    }

    override fun onCheckCancel(enhanceInfo: EnhanceInfoBean) {

    }

    // 选择服装图片
    override fun onSelectImage(item: WardrobeInfoBean, position: Int) {
        // Picks one image, and the result goes to WardrobeSelectImageCallback.
        RequestPic(WardrobeSelectImageCallback(this), 1, 1).onRequestMediaFileClick(this)
    }

    // 展示服装大图
    override fun onLookImage(item: WardrobeInfoBean, position: Int) {
        // The preview receives only this item's picUrl and starts at index 0.
        ImagePreviewHelper.showImagePreview(this, arrayListOf(item.picUrl ?: ""), 0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        // Events arrive on the main thread. Type 32 starts processing only for a VIP user; type 62
        // starts it only in coins mode with enough coins for one use.
        when (messageEvent.type) {
            32 -> {
                if (AppLocalDataUtils.isCurrentVip()) {
                    AppLogUtils.log("图片上传结果", "跳转任务处理页面")
                    startProcessing(false)
                }
            }
            62 -> {
                viewModel.enhanceInfo?.let {
                    if (it.vipOnly == EnumSwitchState.SWITCH_COINS.value) {
                        // 判断点数是否满足要求
                        val coins = it.functionCoinsConfig?.cheapUseCoins ?: 0
                        if (CoinsUtils.hasEnoughCoins(coins, 1)) {
                            AppLogUtils.log("点数判断", "支付后点数足够，开始任务")
                            startProcessing(false)
                        }
                    }
                }
            }
        }
    }
}

/*
 * Hosts a screen where the user fills a row of image slots and then starts a generation task for
 * one style image or for all of them. initViews reads the EnhanceInfoBean from the intent into the
 * view model and builds three views from it: the slot list, a strip of sample thumbnails and a
 * large banner, with the banner page and the thumbnail selection kept in step. Slot taps and both
 * generate buttons go through checkSelectedImages. It either opens the picker for the first empty
 * slot or hands off to jumpToTaskProcess. That method either starts the task in the view model,
 * whose taskState then drives returnResult, or runs a route check whose callbacks open purchase
 * pages or the processing screen.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.os.Build
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.hjq.permissions.permission.PermissionLists
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.BannerBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.NanoSelectBean
import com.fenvanix.ai.elnerel.bindingAdapter.scrollToPositionSafe
import com.fenvanix.ai.elnerel.callback.OnCheckEnhanceCallback
import com.fenvanix.ai.elnerel.databinding.ActivityNanoEnhanceBinding
import com.fenvanix.ai.elnerel.enumModel.EnumAiYearbookTask
import com.fenvanix.ai.elnerel.enumModel.EnumGenderType
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.ui.adapter.AiYearbookConfirmAdapter
import com.fenvanix.ai.elnerel.ui.adapter.AiYearbookModelConfirmAdapter
import com.fenvanix.ai.elnerel.ui.adapter.NanoSelectAdapter
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.PermissionUtils
import com.fenvanix.ai.elnerel.util.business.CoinsUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceRouteUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils
import com.fenvanix.ai.elnerel.view.itemDecoration.SpacingItemDecoration
import com.fenvanix.ai.elnerel.viewModel.NanoEnhanceViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.gone
import com.fenvanix.libMvvm.common.visible
import com.fenvanix.libMvvm.ext.setupRecyclerView
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.transformer.AlphaPageTransformer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.time.Duration.Companion.milliseconds

class NanoEnhanceActivity : BaseActivity<ActivityNanoEnhanceBinding, NanoEnhanceViewModel>() {


    override fun getViewModelClass() = NanoEnhanceViewModel::class.java

    /**
     * Backs the thumbnail strip under the banner; its selectedPosition mirrors the banner page and
     * is read by returnResult to pick a title.
     */
    val modelConfirmAdapter by lazy { AiYearbookModelConfirmAdapter() }

    /**
     * Starting page for both the banner and the thumbnail strip, read from
     * enhanceInfo.selectIndex; -1 means no preselection, which is also the value when the intent
     * carries no bean.
     */
    private var selectedIndex: Int = -1

    /**
     * 选择框列表适配器
     */
    val selectAdapter: NanoSelectAdapter by lazy {
        NanoSelectAdapter().apply {
            // A tap on a slot opens the picker for that position; the picked image comes back
            // through NanoSelectImageCallback, which writes into this same adapter.
            setOnItemClickListener { adapter, _, position ->
                startToSelectImage(position, adapter.getItem(position) as NanoSelectBean)
            }
        }
    }

    override fun isEraserOpera(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_nano_enhance
    }

    override fun initListeners() {
        dataBinding.apply {
            // The loading indicator is only hidden again by the taskState observer below.
            cbLoading.visible()
            // Refreshes the usage limit for the current portrait or style id as soon as the screen
            // starts.
            viewModel.getEnhanceUseLimit(
                false,
                arrayListOf(ReportParamsUtils.resolvePortraitOrStyleId(viewModel.enhanceInfo)),
                false
            )
            // Every tipText value is handed to AppUseUtils.checkDialog, which decides what to
            // show.
            viewModel.tipText.observe(this@NanoEnhanceActivity) { it ->
                AppUseUtils.checkDialog(
                    this@NanoEnhanceActivity,
                    it
                )
            }
            // Past the starting value, any emission means the task started by startEnhance has
            // answered, so loading is hidden and returnResult opens the next screen and finishes
            // this one.
            viewModel.taskState.observe(this@NanoEnhanceActivity) {
                if (it == EnumAiYearbookTask.YEARBOOK_DEFAULT.value) return@observe
                cbLoading.gone()
                returnResult()
            }
        }

    }

    override fun initViews() {
        dataBinding.apply {
            val accountViewModel = viewModel
            // API 33 and later use the typed getParcelableExtra; older versions use the untyped
            // overload with a safe cast, so an extra of another type gives null.
            accountViewModel.enhanceInfo = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra("jump_data", EnhanceInfoBean::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("jump_data") as? EnhanceInfoBean
            }
            // Read before the null check below, so a missing bean leaves -1.
            selectedIndex = viewModel.enhanceInfo?.selectIndex ?: -1
            viewModel.enhanceInfo ?: finish()

            // 使用描述或标题（过滤空白字符，确保"描述为空时要用标题"）
            viewModel.text.value = viewModel.enhanceInfo.let { info ->
                if (info == null) {
                    ""
                } else {
                    // Algorithm 47 uses title, or portraitStyleName when the title is empty; other
                    // types use the description, or the title when the description is empty. An
                    // empty result falls back to name. Example: titleDescription "  " is not
                    // empty, so it is trimmed to "", and the screen shows name.
                    info.run {
                        val enhanceTitle = when {
                            EnhanceTypeUtils.isAlgorithm47(aiType) -> {
                                if (TextUtils.isEmpty(title)) portraitStyleName else title
                            }
                            // 其他类型：优先用描述，描述为空时用标题
                            else -> {
                                if (TextUtils.isEmpty(titleDescription)) title?.trim() else titleDescription?.trim()
                            }
                        }
                        if (TextUtils.isEmpty(enhanceTitle)) name else enhanceTitle
                    }
                }
            }

            //图片张数
            val faceSize = viewModel.enhanceInfo?.num ?: 0
            //>1 时显示多张生成按钮
            if (faceSize > 1) {
                cbvMultiply.visible()
            } else {
                cbvMultiply.gone()
            }

            // Runs on the activity's lifecycle scope after 50 ms, so linearLayout has been
            // measured. The slot list is only filled in here, after the delay.
            lifecycleScope.launch {
                //延迟 50ms，等待页面绘制完成
                delay(50.milliseconds)
                val topHeight = linearLayout.height
                // The minimum is 145dp when several images are generated and 172dp otherwise.
                val minHeight =
                    if (faceSize > 1) resources.getDimensionPixelOffset(R.dimen.dp_145) else resources.getDimensionPixelOffset(
                        R.dimen.dp_172
                    )
                AppLogUtils.log("计算布局", "height:$topHeight,minHeight:$minHeight")
                // Regions are only resized when the measured area is shorter than that minimum;
                // otherwise the layout's own heights stay.
                if (topHeight < minHeight) {
                    var firstParam: LinearLayoutCompat.LayoutParams
                    var firstHeight = 0
                    var secondHeight = 0

                    AppLogUtils.log(
                        "计算布局",
                        "计算前高度：${linearLayout.height}"
                    )
                    AppLogUtils.log(
                        "计算布局",
                        "计算前高度：${resources.getDimensionPixelOffset(R.dimen.dp_107)}"
                    )

                    //第一区域：上部，选中图片显示区域
                    val firstRadio = 0.625f
                    // Worked example: a linearLayout 800px high gives the image region 500px; with
                    // rootLayout 100px high the slot row gets 800 - 500 - 100 = 200px.
                    firstHeight = (linearLayout.height * firstRadio).toInt()
                    firstParam =
                        firstRelativeLayout.layoutParams as LinearLayoutCompat.LayoutParams
                    firstParam.height = firstHeight
                    firstRelativeLayout.layoutParams = firstParam

                    //第二区域：下部，选择框列表
                    secondHeight =
                        (linearLayout.height - linearLayout.height * firstRadio - rootLayout.height).toInt()
                    // The item height is set before the list is handed to the adapter below, so
                    // slots are bound with the reduced height.
                    selectAdapter.itemHeight = secondHeight

                    AppLogUtils.log("计算布局", "计算后高度：$firstHeight")
                    AppLogUtils.log("计算布局", "计算后高度：$secondHeight")

                }


                //选择框显示区域
                val list = mutableListOf<NanoSelectBean>()
                // One slot per imageStyleOrders entry, each carrying the face count from
                // getFaceNum; a null list leaves no slots.
                viewModel.enhanceInfo?.imageStyleOrders?.forEach { it ->
                    val selectBean = NanoSelectBean(it, EnhanceUtils.getFaceNum(viewModel.enhanceInfo))
                    list.add(selectBean)
                }
                selectAdapter.setList(list)
                // Returning true consumes long presses on slots so they do nothing else.
                selectAdapter.setOnItemLongClickListener { _, _, _ -> true }
            }

            // Slots scroll horizontally with 12dp and 10dp spacing passed to
            // SpacingItemDecoration.
            recyclerView.setupRecyclerView(LinearLayoutManager(this@NanoEnhanceActivity, RecyclerView.HORIZONTAL, false), selectAdapter)
            val margin: Int = resources.getDimensionPixelOffset(R.dimen.dp_12)
            val margin1: Int = resources.getDimensionPixelOffset(R.dimen.dp_10)
            recyclerView.addItemDecoration(
                SpacingItemDecoration(
                    margin,
                    margin1
                )
            )

            //预测宝宝，下方显示文本
            if (EnhanceTypeUtils.isAlgorithm100001(viewModel.enhanceInfo?.aiType)) {
                AppLogUtils.log(
                    "isPredictionBaby",
                    EnhanceTypeUtils.isAlgorithmIn72Or87Or100720(
                        ReportParamsUtils.resolveAlgorithmId(viewModel.enhanceInfo)
                    ).toString()
                )
                tvTitle.visible()

                cbvSingle.setText(getString(R.string.generate))
                cbvSingle.setSubText("")
            } else {
                tvTitle.gone()

                //第二区域：上部，示例图列表
                val imgList =
                    viewModel.enhanceInfo?.portraitStyleGenderVo?.images ?: arrayListOf()
                val imgNames =
                    viewModel.enhanceInfo?.portraitStyleGenderVo?.imgNames ?: arrayListOf()

                val itemDecoration = SpacingItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.dp_6),
                    resources.getDimensionPixelSize(R.dimen.dp_16)
                )
                val manager = LinearLayoutManager(this@NanoEnhanceActivity, RecyclerView.HORIZONTAL, false)
                recyclerDemo.setupRecyclerView(manager, modelConfirmAdapter)
                recyclerDemo.addItemDecoration(itemDecoration)
                val secondList = mutableListOf<BannerBean>()
                // Pairs each sample image with a name by index: three images and two names give
                // the third item the name "".
                imgList.forEachIndexed { mIndex, mItem ->
                    //名称不足时为空
                    secondList.add(
                        BannerBean().apply {
                            fileUrl = mItem
                            name = if (mIndex > imgNames.size - 1) "" else imgNames[mIndex]
                        },
                    )
                }
                modelConfirmAdapter.setList(secondList)
                // Tapping a thumbnail only moves the banner; the banner's onPageSelected then
                // updates the thumbnail selection, so both paths share one update.
                modelConfirmAdapter.setOnItemClickListener { _, _, position ->
                    dataBinding.banner.currentItem = position
                }

                // A single sample needs no strip, so it is shown only for two or more images.
                if (imgList.size > 1) {
                    recyclerDemo.visible()
                } else {
                    recyclerDemo.gone()
                }

                // Applies the preselected index to the strip before the banner is built; the
                // banner index is set again after its adapter is attached.
                if (selectedIndex != -1) {
                    recyclerDemo.scrollToPositionSafe(selectedIndex, smooth = true)
                    banner.currentItem = selectedIndex
                    modelConfirmAdapter.selectedPosition = selectedIndex
                    modelConfirmAdapter.notifyDataSetChanged()
                }
            }


            //大图左右轮播
            val imgList =
                if (EnhanceTypeUtils.isAlgorithm100001(viewModel.enhanceInfo?.aiType)) {
                    // Algorithm 100001 shows one display picture; every other type shows the same
                    // style images as the thumbnail strip, so banner pages and thumbnail positions
                    // line up.
                    listOf(EnhanceUtils.getDisplayPicUrl(viewModel.enhanceInfo))
                } else {
                    viewModel.enhanceInfo?.portraitStyleGenderVo?.images ?: arrayListOf()
                }
            //积分显示
            if (CoinsUtils.isCoinsSwitchVipOnly(viewModel.enhanceInfo)) {
                cbvMultiply.setSubText("")
                if (AppUseUtils.isRtlLayout()) {
                    cbvMultiply.getTextView().text = getString(R.string.unlock_enhanceAll)
                } else {
                    val spanUtils = SpanUtils.with(cbvMultiply.getTextView())
                    spanUtils.append(getString(R.string.unlock_enhanceAll)).append(" ")
                    spanUtils.append("x${viewModel.enhanceInfo?.num ?: 1}")
                        .setForegroundColor(
                            getColor(
                                AppUseUtils.resolveThemeAttrResId(
                                    com.google.android.material.R.attr.colorPrimary,
                                    this@NanoEnhanceActivity
                                )
                            )
                        )
                    spanUtils.create()
                }
            } else {
                // Otherwise the count goes into the subtitle, formatted from enhanceAll_value,
                // with num defaulting to 1.
                cbvMultiply.getTextView().text =
                    getString(R.string.enhanceAll)
                cbvMultiply.getSubTitleView().visible()
                val spanUtils = SpanUtils.with(cbvMultiply.getSubTitleView())
                spanUtils.append(getString(R.string.enhanceAll_enhance)).append(" ")
                spanUtils.append(String.format(getString(R.string.enhanceAll_value), (viewModel.enhanceInfo?.num ?: 1).toString()))
                spanUtils.setForegroundColor(
                    getColor(
                        AppUseUtils.resolveThemeAttrResId(
                            com.google.android.material.R.attr.colorPrimary,
                            this@NanoEnhanceActivity
                        )
                    )
                )
                spanUtils.create()
            }

            // 创建轮播适配器
            val mAdapter = AiYearbookConfirmAdapter(
                this@NanoEnhanceActivity,
                imgList,
                null
            )
            banner?.apply {
                // The lifecycle observer ties the banner to this activity's lifecycle; each
                // selected page is copied into the thumbnail adapter and the strip scrolls to it.
                setAdapter(mAdapter)
                    .addBannerLifecycleObserver(this@NanoEnhanceActivity)
                    .addPageTransformer(AlphaPageTransformer())
                    .addOnPageChangeListener(object : OnPageChangeListener {
                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) {
                        }

                        override fun onPageSelected(position: Int) {
                            modelConfirmAdapter.selectedPosition = position
                            modelConfirmAdapter.notifyDataSetChanged()
                            recyclerDemo.scrollToPositionSafe(position, smooth = true)
                        }

                        override fun onPageScrollStateChanged(state: Int) {}
                    })
                // Set again now that the adapter exists, so the preselected page is actually
                // shown.
                if (selectedIndex != -1) {
                    banner.setCurrentItem(selectedIndex)
                }
            }
            // 批量绑定点击事件
            bindClickListeners(
                R.id.iv_back_history,
                R.id.enhance_single_style,
                R.id.enhance_all_style
            )
        }
    }

    override fun initObservers() {
        dataBinding.apply {
            // Applies the accessibility delegate to the main layout with both flags on.
            AppUseUtils.setAccessibilityDelegate(
                this@NanoEnhanceActivity,
                main,
                true,
                true
            )
        }
    }

    /**
     * Passes the images that getValidImage keeps from the slots to openAiLabProcessDefaults.
     * Gender defaults to female and enhanceNumber to 1. A thumbnail title is sent only when a
     * single image is generated, and "" when the thumbnail list is empty. Does nothing when there
     * is no bean; otherwise the screen closes.
     */
    fun returnResult() {

        viewModel.enhanceInfo?.apply {
            //当前所有已选择的图片
            val imgList =
                EnhanceUtils.getValidImage(selectAdapter.data)

            AppIntentUtils.openAiLabProcessDefaults(
                this@NanoEnhanceActivity,
                this,
                imgList,
                "",
                viewModel.isLocalSaveEnabled,
                viewModel.enhanceInfo?.portraitStyleGenderVo?.gender
                    ?: EnumGenderType.GENDER_FEMALE.value,
                viewModel.enhanceInfo?.enhanceNumber ?: 1,
                if (viewModel.enhanceInfo?.enhanceNumber == 1) {
                    val currentItem = modelConfirmAdapter.data.takeIf { it.isNotEmpty() }
                        ?.get(modelConfirmAdapter.selectedPosition)
                    currentItem?.title ?: ""
                } else {
                    ""
                }
            )
            //当前页面关闭
            finish()
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.enhance_single_style -> {
                // A single generation always means one image.
                viewModel.enhanceInfo?.enhanceNumber = 1
                //深度链接进入时上报创建任务事件
                if (AppConstants.pushOrDeepLink != null) {
                    viewModel.reportDeepLinkEvent("deep_link_task_create_attempt", null)
                }
                checkSelectedImages()
            }

            R.id.enhance_all_style -> {
                viewModel.enhanceInfo?.apply {
                    // Generating all images uses num, or 0 when num is null.
                    enhanceNumber = num ?: 0
                }
                //深度链接进入时上报创建任务事件
                if (AppConstants.pushOrDeepLink != null) {
                    viewModel.reportDeepLinkEvent("deep_link_task_create_attempt", null)
                }
                checkSelectedImages()
            }

            //需要购买积分，跳转购买页面
            R.id.iv_back_history -> {
                // Opens the paywall with both the subscribe and the purchase coin sources, plus
                // the type, style and portrait ids for reporting.
                AppIntentUtils.openPaywall(
                    this@NanoEnhanceActivity,
                    EnumPurchaseSource.SUBSCRIBE_COINS_VIEW.value,
                    EnumPurchaseSource.PURCHASE_COINS_VIEW.value,
                    viewModel.enhanceInfo?.aiType ?: -1,
                    ReportParamsUtils.resolveStyleId(viewModel.enhanceInfo),
                    ReportParamsUtils.resolvePortraitOrStyleId(viewModel.enhanceInfo),
                    false,
                    viewModel.enhanceInfo?.algorithmId,
                    true
                )
            }
        }
    }

    /**
     * 检测是否所有选择框都已选择图片，
     * 全部选择后可以生成
     */
    fun checkSelectedImages() {
        // When getValidImage keeps every slot, the task starts. Otherwise the picker opens for the
        // first slot whose localMedia is null. If none is null, nothing happens.
        val validImages = EnhanceUtils.getValidImage(selectAdapter.data)
        if (selectAdapter.data.size == validImages.size) {
            jumpToTaskProcess()
        } else {
            //有未选择的位置，自动选择图片
            var position = -1
            for (i in selectAdapter.data.indices) {
                if (null == selectAdapter.data[i].localMedia) {
                    position = i
                    break
                }
            }
            if (position != -1) {
                startToSelectImage(
                    position,
                    selectAdapter.data[position]
                )
            }
        }
    }

    /**
     * 请求选择图片
     */
    fun startToSelectImage(position: Int, selectImage: NanoSelectBean) {
        // Without a bean no permission is requested.
        viewModel.enhanceInfo ?: return
        // The first callback opens the picker with a callback bound to this position, the
        // second does nothing, and the third offers the app's permission settings.
        PermissionUtils.requestPermission(
            this,
            PermissionLists.e(),
            {
                // 打开图片选择器，结果回填到对应的选择框
                AppIntentUtils.openImageSelector(this, NanoSelectImageCallback(this, position))
            },
            {
            },
            {
                AppDialogUtils.showPromptDialog(this, false)
            }
        )
    }

    fun jumpToTaskProcess() {
        // Algorithm 47 starts the task directly in the view model, and its result arrives through
        // the taskState observer. Every other type goes through EnhanceRouteUtils.checkEnhanceRoute and the
        // callbacks below.
        if (EnhanceTypeUtils.isAlgorithm47(viewModel.enhanceInfo?.aiType)) {
            dataBinding.apply {
                cbLoading.visible()
                viewModel.startEnhance(
                    viewModel.enhanceInfo?.enhanceNumber ?: 1,
                    ReportParamsUtils.resolvePortraitOrStyleId(viewModel.enhanceInfo)
                )
            }
        } else {
            viewModel.enhanceInfo ?: return
            EnhanceRouteUtils.checkEnhanceRoute(
                this@NanoEnhanceActivity,
                viewModel.enhanceInfo!!,
                object : OnCheckEnhanceCallback {
                    // Stores the returned bean, refreshes coin counts under the VIP-only switch,
                    // then opens the coin purchase page.
                    override fun onCheckStart(enhanceInfoBean: EnhanceInfoBean) {
                        viewModel.enhanceInfo = enhanceInfoBean
                        //积分开关
                        if (CoinsUtils.isCoinsSwitchVipOnly(enhanceInfoBean)) {
                            updateCoinsButtons()
                        }
                        // 跳转内购，需要积分
                        AppLogUtils.log("开始点数任务", enhanceInfoBean.functionCoinsConfig.toString())
                        AppIntentUtils.openPurchase(
                            this@NanoEnhanceActivity,
                            EnumPurchaseSource.PURCHASE_ENHANCE_COINS.value,
                            viewModel.enhanceInfo?.aiType ?: -1,
                            gemStyle = ReportParamsUtils.resolveStyleId(viewModel.enhanceInfo),
                            gemPortraitStyle = ReportParamsUtils.resolvePortraitOrStyleId(viewModel.enhanceInfo),
                            isFullyVisible = true
                        )
                    }

                    override fun onCheckCancel(enhanceInfoBean: EnhanceInfoBean) {
                    }

                    // Sends the originPicUrl of each valid slot image to the processing screen,
                    // with null URLs as "", then closes this screen.
                    override fun onCheckResult(
                        enhanceInfoBean: EnhanceInfoBean?,
                        result: Boolean?
                    ) {
                        //当前所有已选择图片的地址
                        val imgList = arrayListOf<Any>()
                        EnhanceUtils.getValidImage(selectAdapter.data).forEach {
                            imgList.add(it.originPicUrl ?: "")
                        }
                        AppIntentUtils.openTaskProcessing(
                            this@NanoEnhanceActivity,
                            imgList,
                            viewModel.enhanceInfo!!,
                            null
                        )
                        finish()
                    }

                    override fun onCheckFailed(enhanceInfoBean: EnhanceInfoBean) {
                        // openIntro is cleared before the bean is stored, so the purchase page is
                        // opened without the intro.
                        viewModel.enhanceInfo = enhanceInfoBean.also { it.openIntro = false }

                        if (CoinsUtils.isCoinsSwitchVipOnly(enhanceInfoBean)) {
                            updateCoinsButtons()
                        }

                        jumpToPurchase(false)
                    }

                    override fun onStatusChanged(
                        enhanceInfoBean: EnhanceInfoBean,
                        flag: Boolean,
                        isSubscribe: Boolean
                    ) {
                        // Same handling as onCheckFailed, except isSubscribe decides whether the
                        // purchase page reports its result back.
                        viewModel.enhanceInfo = enhanceInfoBean.also { it.openIntro = false }

                        if (CoinsUtils.isCoinsSwitchVipOnly(enhanceInfoBean)) {
                            updateCoinsButtons()
                        }

                        jumpToPurchase(isSubscribe)
                    }
                }
            )
        }
    }

    /**
     * The single button always counts one image; the multi button counts num, or 0 when null,
     * against the same coin config.
     */
    fun updateCoinsButtons() {
        val coinsList = viewModel.enhanceInfo?.functionCoinsConfig
        val coinValue =
            viewModel.enhanceInfo?.num ?: 0
        dataBinding.apply {
            cbvSingle.setCountInfo(
                coinsList,
                1
            )
            cbvMultiply.setCountInfo(
                coinsList,
                coinValue
            )
        }
    }

    fun jumpToPurchase(isSubscribe: Boolean) {
        // isSubscribe asks the subscribe page to retry the task after a purchase; aiType falls
        // back to 47 when there is no bean.
        AppIntentUtils.openSubscribeDefaults(
            this@NanoEnhanceActivity,
            EnumPurchaseSource.SUBSCRIBE_ENHANCE_COINS.value,
            viewModel.enhanceInfo?.aiType ?: 47,
            styleId = ReportParamsUtils.resolveStyleId(viewModel.enhanceInfo),
            portraitStyleId = ReportParamsUtils.resolvePortraitOrStyleId(viewModel.enhanceInfo),
            mineOrderNo = isSubscribe
        )
    }

    /**
     * Delivered on the main thread, so the handlers can touch views and start activities directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.type) {
            32 -> {
                // Retries the task only if the user is VIP at that moment.
                if (AppLocalDataUtils.isCurrentVip()) {
                    jumpToTaskProcess()
                }
            }

            62 -> {
                viewModel.enhanceInfo?.apply {
                    // Only under the coins switch: the cost comes from the coin config for
                    // enhanceNumber, and the task is retried only when the user has enough coins
                    // for it.
                    if (vipOnly == EnumSwitchState.SWITCH_COINS.value) {
                        val coinValue = CoinsUtils.getCoinsCost(
                            functionCoinsConfig,
                            enhanceNumber
                        )
                        if (CoinsUtils.hasEnoughCoins(
                                coinValue,
                                enhanceNumber ?: 1
                            )
                        ) {
                            jumpToTaskProcess()
                        }
                    }
                }
            }

            //关闭制作
            21 -> {
                finish()
            }
        }
    }
}

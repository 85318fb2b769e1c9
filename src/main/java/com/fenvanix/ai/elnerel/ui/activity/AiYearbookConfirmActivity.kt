/*
 * Shows a confirmation screen for one portrait style before generation. It reads the style data
 * from the launching intent into the view model, then fills an image gallery banner and a
 * horizontal label list that stay in step with each other, and sets up the action button for one
 * image or for several. Generation always goes through startEnhance. That method first needs a
 * face model, which only arrives through event bus messages, and then asks EnhanceUtils for a use
 * type. Depending on that type it starts generation with loadFacialModels(true), opens purchase,
 * or requests style limits, leaving pendingTrial set so the styleLimits observer makes the final
 * choice.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceCountInfoBean
import com.fenvanix.ai.elnerel.base.activity.BaseAiYearbookActivity
import com.fenvanix.ai.elnerel.bean.AiYearbookModelBean
import com.fenvanix.ai.elnerel.bean.BannerBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.databinding.ActivityAiYearbookConfirmBinding
import com.fenvanix.ai.elnerel.enumModel.EnumGenderType
import com.fenvanix.ai.elnerel.enumModel.EnumModelType
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.enumModel.EnumYearbookUse
import com.fenvanix.ai.elnerel.ui.adapter.AiYearbookConfirmAdapter
import com.fenvanix.ai.elnerel.ui.adapter.AiYearbookModelConfirmAdapter
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.view.itemDecoration.SpacingItemDecoration
import com.fenvanix.ai.elnerel.viewModel.AiYearbookConfirmCallback
import com.fenvanix.ai.elnerel.viewModel.AiYearbookConfirmViewModel
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.ext.setupRecyclerView
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.transformer.AlphaPageTransformer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AiYearbookConfirmActivity :
    BaseAiYearbookActivity<ActivityAiYearbookConfirmBinding, AiYearbookConfirmViewModel>() {
    override fun getViewModelClass() = AiYearbookConfirmViewModel::class.java
    /**
     * Created lazily and shared by the banner page listener and the label click listener; its
     * selectedPosition always follows the banner's current page.
     */
    val modelAdapter by lazy { AiYearbookModelConfirmAdapter() }
    /**
     * Set just before loadStyleLimits is called in startEnhance, and cleared the first time
     * styleLimits emits afterwards, so emissions that startEnhance did not request are ignored.
     */
    var pendingTrial = false
    /**
     * The face model used for generation. Null sends startEnhance to face creation instead. Only
     * event types 33 and 36 in onEvent change it.
     */
    var selectedModel: AiYearbookModelBean? = null
    /**
     * Records which generate button was pressed last: true for the single-image button, false for
     * the generate-all button.
     */
    var isSingle = false
    /**
     * Set by a label click just before the banner is moved, so onPageSelected can report a switch
     * rather than a slide; cleared once that event is reported.
     */
    var switchedByUser = false
    /**
     * These two fallbacks stand in for the style id and the portrait style id whenever enhanceInfo
     * or those fields are null.
     */
    val emptyStyleId = ""
    val emptyPortraitStyleId = ""

    override fun isEraserOpera(): Boolean = true

    override fun initViews() {
        // From API 33 the typed getParcelableExtra is used. Older versions use the untyped call
        // with a safe cast, so an extra of another type yields null.
        viewModel.enhanceInfo = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("jump_data", EnhanceInfoBean::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("jump_data") as? EnhanceInfoBean
        }
        // A missing gender extra falls back to the female value.
        val genderType = intent.getStringExtra("jump_gender_type")
            ?: EnumGenderType.GENDER_FEMALE.value
        val enhanceInfo = viewModel.enhanceInfo
        // finish() only schedules closing, so the rest of initViews still runs. That is why every
        // later read of enhanceInfo uses safe calls with fallbacks such as empty lists or 1.
        if (enhanceInfo == null) {
            // 没有数据直接关闭页面
            finish()
        } else {
            val styleNum = viewModel.enhanceInfo?.portraitStyleGenderVo?.styleNum ?: 0
            // A missing or zero styleNum hides the count label instead of showing a count of zero.
            if (styleNum > 0) {
                dataBinding.tvNum.setVisible()
                dataBinding.tvNum.text =
                    String.format(getString(R.string.yearbook_style_num), styleNum.toString())
            } else {
                dataBinding.tvNum.setGone()
            }
            dataBinding.tvStyleName.text = viewModel.enhanceInfo?.portraitStyleName
        }
        val bannerParams =
            dataBinding.banner.layoutParams as LinearLayoutCompat.LayoutParams
        // The height is the value from ScreenUtils.getScreenWidth() minus the 24x padding, times 1.331,
        // truncated. For example, 1080 minus 48 gives 1032, and 1032 × 1.331 = 1373.592, which
        // becomes 1373.
        bannerParams.height =
            ((ScreenUtils.getScreenWidth() - resources.getDimensionPixelSize(R.dimen.default_padding_24_x)) * 1.331f).toInt()
        dataBinding.banner.layoutParams = bannerParams
        // The banner adapter takes the style's image list, or a new empty list when there is none.
        val confirmAdapter = AiYearbookConfirmAdapter(
            this,
            viewModel.enhanceInfo?.portraitStyleGenderVo?.images ?: mutableListOf(),
            null
        )
        // The page change listener added at the end of this chain is what keeps the label list and
        // the analytics events in step with the banner.
        dataBinding.banner.setAdapter(confirmAdapter)
            .addBannerLifecycleObserver(this)
            .setBannerGalleryEffect(
                20,
                20,
                12,
                0.92f,
            )
            .addPageTransformer(AlphaPageTransformer())
            .addOnPageChangeListener(
                object : OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    // Redraws the whole label list so the old and new selected labels both update.
                    // The reported event depends on switchedByUser, which is then reset so later
                    // swipes are reported as slides.
                    override fun onPageSelected(position: Int) {
                        modelAdapter.selectedPosition = position
                        modelAdapter.notifyDataSetChanged()
                        if (switchedByUser) {
                            // 用户主动点击标签触发的切换
                            ReportUtils.reportEvent("ai_photo_detail_switch")
                            switchedByUser = false
                        } else {
                            // 用户滑动触发的切换
                            ReportUtils.reportEvent("ai_photo_detail_slide")
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                }
            )
        // The two dimensions give the spacing used between the horizontal labels.
        val itemDecoration = SpacingItemDecoration(
            resources.getDimensionPixelSize(R.dimen.default_padding_8_x),
            resources.getDimensionPixelSize(R.dimen.default_padding_16_x)
        )
        dataBinding.recyclerView.setupRecyclerView(
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false),
            modelAdapter
        )
        dataBinding.recyclerView.addItemDecoration(itemDecoration)
        val images = viewModel.enhanceInfo?.portraitStyleGenderVo?.images ?: mutableListOf()
        val imgNames = viewModel.enhanceInfo?.portraitStyleGenderVo?.imgNames ?: mutableListOf()
        // Builds one BannerBean per image and pairs names by index. Images beyond the name list
        // get an empty name; for example, 3 images and 2 names leave the third image's name empty.
        val data = mutableListOf<BannerBean>().apply {
            images.forEachIndexed { index, item ->
                add(
                    BannerBean(
                        imgUrl = item,
                        imgName = if (index > imgNames.size - 1) "" else imgNames[index],
                    )
                )
            }
        }
        modelAdapter.setList(data)
        // Tapping a label moves the banner to the same index. The selection highlight itself is
        // updated only by onPageSelected, not here.
        modelAdapter.setOnItemClickListener { _, _, position ->
            // 点击标签切换到对应的图片
            switchedByUser = position != modelAdapter.selectedPosition
            dataBinding.banner.setCurrentItem(position)
        }
        // A null num counts as 1. Exactly 1 hides rlAll and shows the "just generate" label with
        // the resManager_8 background. Any other value, including 0, shows rlAll with "generate
        // all" and the resManager_6 background.
        when (viewModel.enhanceInfo?.num ?: 1) {
            1 -> {
                // 一张直接生成
                dataBinding.rlAll.setGone()
                dataBinding.tvAction.text = getString(R.string.just_generate)
                dataBinding.btnBackground.setBackgroundResource(
                    AppUseUtils.resolveThemeAttrResId(
                        R.attr.resManager_8,
                        this
                    )
                )
            }

            else -> {
                dataBinding.rlAll.setVisible()
                dataBinding.tvAction.text = getString(R.string.generate_all)
                dataBinding.btnBackground.setBackgroundResource(
                    AppUseUtils.resolveThemeAttrResId(
                        R.attr.resManager_6,
                        this
                    )
                )
            }
        }
        // These ids are dispatched to onClick below.
        bindClickListeners(
            R.id.btnContinue,
            R.id.ivFacialOne,
            R.id.confirm_onclick,
            R.id.confirm_single,
            R.id.btnBack
        )
        // The title reads "confirm", a space, then the formatted count from num (default 1). The
        // foreground colour is set after the last append, so it applies to that count segment, and
        // create() writes the result into tvTitle.
        val confirmBuilder = SpanUtils.with(dataBinding.tvTitle).apply {
            append(getString(R.string.confirm))
            append(" ")
            append(String.format(getString(R.string.yearbook_style_num), (viewModel.enhanceInfo?.num?:1).toString()))
            setForegroundColor(getColor(AppUseUtils.resolveThemeAttrResId(R.attr.resManager_3, this@AiYearbookConfirmActivity)))
        }
        confirmBuilder.create()
    }

    override fun getLayoutId(): Int = R.layout.activity_ai_yearbook_confirm

    override fun initObservers() {
        // Applies the shared accessibility delegate to the root layout.
        AppUseUtils.setAccessibilityDelegate(this, dataBinding.main, true, true)
    }

    /**
     * Shows the loading bar and requests the face list once on entry. The false argument marks
     * this as a plain fetch, while startEnhance paths pass true.
     */
    override fun initListeners() {
        // 显示加载指示条
        dataBinding.cbLoading.setVisible()
        // 一进入先拉取人脸列表
        viewModel.getAiYearbookFacialModel(false)

        // Both loads post here: the entry's, before any face is chosen, picks the default face;
        // one made to go on (startEnhance has a face by then) opens the skin tone step.
        viewModel.facialModels.observe(this) { list ->
            Log.d("AI_DEBUG", "人脸列表=$list")
            AiYearbookConfirmObserver(this, if (selectedModel == null) 0 else 3)(list)
        }

        viewModel.selectedStyleIds.observe(this) { limit ->
             Log.d("AI_DEBUG", "选中风格剩余次数=$limit")
             AiYearbookConfirmObserver(this, 1)(limit)
        }

        viewModel.limitInfo.observe(this) { limit ->
            Log.d("AI_DEBUG", "用户总剩余次数=$limit")
        }

        // Acts only when pendingTrial is set. It reads the first limit entry (null counts as 0)
        // and picks a route: 2 or more starts the trial with loadFacialModels(true), exactly 1
        // opens the purchase page, and 0 or less shows the subscribe dialog. For example, a limit
        // of 3 leads to the trial.
        viewModel.styleLimits.observe(this) { limitList ->
            Log.d("AI_DEBUG", "风格限制列表=$limitList")
            if (pendingTrial) {
                pendingTrial = false
                // Only the first entry is read because startEnhance always requests limits for a
                // single style id.
                val limit = (limitList as List<EnhanceCountInfoBean>).firstOrNull()?.remainCount ?: 0
                val enhanceInfo = viewModel.enhanceInfo
                if (enhanceInfo != null) {
                    // 根据风格剩余次数决定流向
                    when {
                        limit >= 2 -> {
                            // 剩余次数 ≥2：走试用
                            viewModel.getAiYearbookFacialModel(true)
                        }

                        limit == 1 -> {
                            // 剩余1次：走付费
                            goToPurchase(false)
                        }

                        else -> {
                            // 剩余0次：引导订阅
                            goToPurchase(true)
                        }
                    }
                }
            } else {
                // A count that no generate asked for, the entry's, is the style's own: startEnhance reads it.
                AiYearbookConfirmCallback(viewModel, 0)(limitList)
            }
        }
    }

    override fun onClick(v: View) {
        // The base handler runs first, then the id-specific action.
        super.onClick(v)
        when (v.id) {
            R.id.btnBack -> {
                // 返回
                ReportUtils.reportEvent("ai_photo_detail_leave")
                finish()
            }

            R.id.btnContinue -> {
                // 生成全部
                isSingle = false
                ReportUtils.reportEvent("ai_photo_full")
                startEnhance()
            }

            // Reports two events for the single-image press; both generate buttons then go through
            // startEnhance.
            R.id.confirm_single -> {
                // 生成一张
                isSingle = true
                ReportUtils.reportEvent("ai_photo_single")
                ReportUtils.reportEvent("ai_photo_detail_one")
                startEnhance()
            }

            R.id.confirm_onclick -> {
                // 切换面部
                ReportUtils.reportEvent("ai_photo_detail_face")
                // Passes the current face model id to the face manager; the id is null when no
                // face has been chosen yet.
                try {
                    // 人脸管理
                    val intent = Intent(this, FacialManagerActivity::class.java).apply {
                        putExtra("jump_id", selectedModel?.portraitStyleModelId)
                    }
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Receives event bus messages on the main thread. Type 37 restarts generation, 33 sets the
     * chosen face, 36 refreshes the face list, and 21 closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        when (event.type) {
            37 -> {
                // 继续生成
                startEnhance()
            }

            33 -> {
                // 数据更新，获取当前选择的
                try {
                    // A wrong object type is caught here, leaving selectedModel unchanged.
                    val dataList = event.obj as AiYearbookModelBean
                    selectedModel = dataList
                    // Every code except FACIAL_SET_DEFAULT continues straight into generation with
                    // the new face; setting a default only updates the selection.
                    if (event.code != EnumModelType.FACIAL_SET_DEFAULT.value) {
                        startEnhance()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            36 -> {
                // 人脸列表内容刷新
                try {
                    @Suppress("UNCHECKED_CAST")
                    val dataList = event.obj as MutableList<AiYearbookModelBean>?
                    if (dataList.isNullOrEmpty()) {
                        selectedModel = null
                    } else {
                        // 列表获取默认人脸
                        val defaultModel =
                            dataList.find { it.isDefault == EnumSwitchState.SWITCH_OPEN.value }
                                ?: dataList[0]
                        // Reassigns only when the id differs, so a refresh keeps the current
                        // object if the same face is still the default.
                        if (selectedModel?.portraitStyleModelId != defaultModel.portraitStyleModelId) {
                            selectedModel = defaultModel
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            21 -> finish()

            else -> Unit
        }
    }

    /**
     * Decides how to generate with the chosen face. A use type not matched below does nothing.
     */
    private fun startEnhance() {
        // 判断当前是否选择了人脸，1张或4张都需要，没有先去生成人脸
        if (selectedModel == null) {
            // Without a face, opens face creation in "create first" mode and returns without
            // generating.
            val moreInfo = EnumModelType.FACIAL_CREATE_FIRST.value
            try {
                startActivity(
                    Intent(
                        this,
                        FacialImageActivity::class.java
                    ).apply {
                        putExtra("jump_type", moreInfo)
                    })
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        }
        // 根据风格信息判断使用类型
        val enhanceInfo = viewModel.enhanceInfo
        // The value may still be null here if no selection has been posted; it is passed on
        // unchanged.
        val selectedStyleLimit = viewModel.selectedStyleIds.value
        // A missing enhanceNumber counts as one image.
        val enhanceNum = viewModel.enhanceInfo?.enhanceNumber ?: 1
        val useType = EnhanceUtils.getYearbookUseType(
            enhanceInfo,
            selectedStyleLimit,
            enhanceNum
        )
        when (useType) {
            EnumYearbookUse.AI_YEARBOOK_FREE.value -> {
                // 免费状态
                viewModel.getAiYearbookFacialModel(true)
            }

            // Like the TRIAL_PRO branch, this defers the decision: the styleLimits observer reads
            // the returned limit for this single style id.
            EnumYearbookUse.AI_YEARBOOK_FREE_LIMIT.value -> {
                pendingTrial = true
                viewModel.getAiYearbookLimit(
                    arrayListOf(viewModel.enhanceInfo?.portraitStyleId ?: emptyStyleId),
                    true
                )
            }
            // Non-members see a toast first, but the purchase page opens for members too.
            EnumYearbookUse.AI_YEARBOOK_SUBSCRIBE.value -> {
                // 订阅状态，非会员先提示
                if (!AppLocalDataUtils.isCurrentVip()) {
                    showToast(getString(R.string.must_join_vip))
                }
                goToPurchase(false)
            }
            EnumYearbookUse.AI_YEARBOOK_FREE_ADS.value -> {
                viewModel.getAiYearbookFacialModel(true)
            }
            EnumYearbookUse.AI_YEARBOOK_FREE_CLOSE.value -> {
                // 风格关闭，走购买
                goToPurchase(false)
            }
            EnumYearbookUse.AI_YEARBOOK_TRIAL_PRO.value -> {
                // 可以试用的风格，拉取风格权限
                pendingTrial = true
                viewModel.getAiYearbookLimit(
                    arrayListOf(viewModel.enhanceInfo?.portraitStyleId ?: emptyStyleId),
                    true
                )
            }
            EnumYearbookUse.AI_YEARBOOK_LIMIT_OVAL.value -> {
                goToPurchase(true)
            }
        }
    }

    /**
     * True shows the subscribe dialog, whose confirm callback opens subscription and whose cancel
     * callback does nothing. False opens subscription directly. Both paths pass the same source,
     * request code and ids.
     */
    fun goToPurchase(isRefresh: Boolean) {
        if (isRefresh) {
            AppDialogUtils.showSubscribeDialog(
                this,
                {
                    AppIntentUtils.openSubscribeDefaults(
                        this,
                        EnumPurchaseSource.SUBSCRIBE_YEARBOOK_TRIAL_UPDATE.value,
                        47,
                        styleId = viewModel.enhanceInfo?.styleId ?: emptyStyleId,
                        portraitStyleId = viewModel.enhanceInfo?.portraitStyleId ?: emptyPortraitStyleId
                    )
                },
                {},
                true
            )
        } else {
            // 跳转内购页
            AppIntentUtils.openSubscribeDefaults(
                this,
                EnumPurchaseSource.SUBSCRIBE_YEARBOOK_TRIAL_UPDATE.value,
                47,
                styleId = viewModel.enhanceInfo?.styleId ?: emptyStyleId,
                portraitStyleId = viewModel.enhanceInfo?.portraitStyleId ?: emptyPortraitStyleId
            )
        }
    }
}

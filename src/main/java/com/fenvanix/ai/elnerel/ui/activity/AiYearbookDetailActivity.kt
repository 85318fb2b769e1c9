/*
 * Shows the result cards of an AI yearbook job and handles saving, reporting, retaking, HD video
 * and banner actions on them. initViews reads the job id and style data from the intent, shows the
 * loading view and asks the view model to load the detail. Results and load states come back
 * through the LiveData streams wired in initListeners. The card pager is built only when a type-68
 * event arrives, using the result's portraitStyleResPictures list. The page-change callback keeps
 * currentBean on the visible card, and saving, the HD video entry and both banners read their
 * image URL or bitmaps from that field.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.os.Build
import android.os.Parcelable
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.activity.BaseResultActivity
import com.fenvanix.ai.elnerel.bean.AiYearbookListBean
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bean.ReportIssueBean
import com.fenvanix.ai.elnerel.callback.OnIssueCallback
import com.fenvanix.ai.elnerel.constants.EnhanceConstants
import com.fenvanix.ai.elnerel.databinding.ActivityAiYearbookDetailBinding
import com.fenvanix.ai.elnerel.enumModel.EnumResultPager
import com.fenvanix.ai.elnerel.util.AnimationUtils
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.view.cardStack.CardStackAdapter
import com.fenvanix.ai.elnerel.viewModel.AiYearbookDetailViewModel
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AiYearbookDetailActivity :
    BaseResultActivity<ActivityAiYearbookDetailBinding, AiYearbookDetailViewModel>() {

    private var jumpData: EnhanceInfoBean? = null//跳转时数据
    /**
     * Job id from the "jump_id" extra, empty when absent; it is used both for the detail load and
     * for issue reports.
     */
    private var jumpId: String = ""
    /**
     * Assigned only in setupCardStack; the complaint handler finds the reported card in its items
     * by the pager's current index.
     */
    private lateinit var mCardStackAdapter: CardStackAdapter
    /**
     * Card now shown in the pager, set in onPageSelected; it stays null until a page has been
     * selected.
     */
    var currentBean: AiYearbookListBean? = null

    override fun onAdsResult(result: Boolean) {

    }

    override fun initParams() {
        // Marks the view model as serving the yearbook result pager.
        mViewModel.pagerType = EnumResultPager.PAGER_RESULT_YEARBOOK.value
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ai_yearbook_detail
    }

    override fun getViewModelClass(): Class<*> {
        return AiYearbookDetailViewModel::class.java
    }

    override fun initListeners() {
        // Every stream goes to AiYearbookDetailCallback and is told apart only by the integer
        // passed with it; the card adapter uses 1 in setupCardStack.
        mViewModel.aiYearbookResult.observe(this, Observer(AiYearbookDetailCallback(this, 2)))
        mViewModel.loadState.observe(this, Observer(AiYearbookDetailCallback(this, 3)))
        mViewModel.loadingData.observe(this, Observer(AiYearbookDetailCallback(this, 4)))
        mViewModel.errorData.observe(this, Observer(AiYearbookDetailCallback(this, 5)))
        mViewModel.reportSuccessData.observe(this, Observer(AiYearbookDetailCallback(this, 6)))
        mViewModel.reportErrorData.observe(this, Observer(AiYearbookDetailCallback(this, 7)))
        mViewModel.vipChangeData.observe(this, Observer(AiYearbookDetailCallback(this, 0)))
    }

    override fun showResult(imageInfo: ImageInfoBean?, resultBean: AiYearbookResultBean?) {
        val loadingView = dataBinding.customLoading
        // Ignores both arguments and starts the download of the view model's latest yearbook
        // result instead.
        startAiYearbookDownload(loadingView, mViewModel.aiYearbookResult.value, false)
    }


    override fun initViews() {

        // A missing extra falls back to an empty id, which is still passed to loadYearbookDetail.
        jumpId = intent.getStringExtra("jump_id") ?: ""
        //跳转数据
        jumpData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                "jump_data",
                EnhanceInfoBean::class.java
            )
        } else {
            intent.getParcelableExtra<Parcelable>("jump_data") as? EnhanceInfoBean
        }

        // The style name may be null when jump_data is missing.
        mViewModel.styleName.value = jumpData?.portraitStyleName


        val loadingView = dataBinding.customLoading
        // The loading view is shown before the request starts; showResult and saving later
        // redraw it from the result.
        loadingView.setVisible()

        mViewModel.fetchAiYearbookResult(jumpId)

        bindClickListeners(
            R.id.iv_save,
            R.id.tv_complaint,
            R.id.iv_photo_again,
            R.id.fl_video,
            R.id.rel_more_style,
            R.id.fl_stop_video,
            R.id.iv_top_banner,
            R.id.iv_save_banner
        )

        // 面板点击事件
        dataBinding.blurView.setOnSubscribeClick {
            // The same tag is used for the analytics event and as the VIP screen's source.
            ReportUtils.reportEvent("vip_yearbook_result_block_text_price");
            AppIntentUtils.openVipScreen(
                this@AiYearbookDetailActivity, "year_book_results",
                "vip_yearbook_result_block_text_price"
            )
        }

        dataBinding.blurView.setOnLeaveClick {
            dataBinding.blurView.hideBlurView()
        }
    }

    /**
     * 初始化 ViewPager2 卡片堆叠效果
     */
    fun setupCardStack(cardList: List<AiYearbookListBean>) {
        // An empty list leaves the pager without an adapter and mCardStackAdapter unassigned.
        if (cardList.isEmpty()) return

        // 初始化适配器
        mCardStackAdapter = CardStackAdapter(this, cardList, AiYearbookDetailCallback(this, 1))

        dataBinding.run {
            // Every card stays attached as an offscreen page, so with 5 cards the limit is 5 and
            // no card view is dropped while swiping.
            epvView.offscreenPageLimit = cardList.size
            epvView.setPageTransformer(YearbookPageTransformer(this@AiYearbookDetailActivity))

            // 监听卡片切换
            epvView.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    cardList[position].also { item ->
                        currentBean = item
                    }
                    // Position is zero-based, so the first of five cards shows "1/5".
                    flIndex.text = "${position + 1}/${cardList.size}"

                }
            })

            epvView.adapter = mCardStackAdapter
        }

    }

    override fun isEraserOpera(): Boolean {
        return true
    }

    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(this, dataBinding.main, true, true);
    }

    /**
     * 点击事件集中处理
     */
    override fun onClick(v: View) {
        // The base class handles the click first; the branches below add the yearbook behaviour.
        super.onClick(v)
        when (v.id) {
            R.id.iv_save -> {
                ReportUtils.reportEvent("ai_photo_result_save");
                // Saving copies the current card's bitmaps and URL into the inherited fields, with
                // an empty URL when none exists, then starts the yearbook download; with no
                // selected card nothing happens.
                currentBean?.let {
                    originBitmap = it.originBitmap
                    reEnhanceBitmap = it.waterBitmap
                    isSaveEnhancePicUrl = it.enhancePicUrl ?: ""

                    AppLogUtils.log(
                        "监测bitmap",
                        "${originBitmap == null}----${reEnhanceBitmap == null}"
                    )
                    ReportUtils.reportAiYearbookDownload()
                    val loadingView = dataBinding.customLoading
                    startAiYearbookDownload(loadingView, mViewModel.aiYearbookResult.value, false)
                }
            }

            R.id.tv_complaint -> { //举报
                ReportUtils.reportEvent("ai_photo_result_review");
                AppDialogUtils.showReportIssueDialog(this, object : OnIssueCallback {
                    override fun onIssueReport(content: String, bean: ReportIssueBean) {
                        // 提交举报
                        if (!::mCardStackAdapter.isInitialized) return
                        val currentItem = dataBinding.epvView.currentItem
                        // The reported card comes from the adapter at the pager's current index,
                        // not from currentBean.
                        val cardBean = mCardStackAdapter.items[currentItem] as AiYearbookListBean
                        // A missing picture id or date is sent as an empty string, and the issue
                        // type is sent as text.
                        mViewModel.reportIssue(
                            content, cardBean.resPictureId ?: "", jumpId, bean.type.toString(),
                            mViewModel.aiYearbookResult.value?.dateStr ?: ""
                        )
                    }
                })
            }

            R.id.iv_photo_again -> { //再拍照一张
                ReportUtils.reportEvent("ai_photo_result_again");
                // Posts a type-8 MessageEvent before closing; AiYearbookRecodeActivity finishes
                // itself when it receives type 8.
                EventBus.getDefault().post(MessageEvent(8, 0, null));
                finish()
            }

            R.id.fl_video -> {
                // Open tip views are hidden first, whether or not the video page can then be
                // opened.
                if (dataBinding.rlTipsView.visibility == View.VISIBLE) {
                    dataBinding.rlTipsView.setGone()
                    dataBinding.rlHdTip.setGone()
                }

                // The HD video intro opens only when the current card has an enhanced URL and
                // EnhanceConstants holds a portrait style.
                if (!TextUtils.isEmpty(currentBean?.enhancePicUrl)) {
                    val portraitStyleVo = EnhanceConstants.photoEnhanceInfo?.portraitStyleVo
                    if (portraitStyleVo != null) {

                        val data = mViewModel.aiYearbookResult.value

                        val vo = data?.portraitStyleVo

                        // Example: a result whose style algorithmId is 100720 sets the shared
                        // style's type to 1; any other or missing id sets 6. The EnhanceConstants
                        // object is changed in place before it is passed on.
                        if (vo != null && vo.algorithmId != null && vo.algorithmId == 100720) {
                            portraitStyleVo.type = 1
                        } else {
                            portraitStyleVo.type = 6
                        }

                        AppIntentUtils.openHdVideoIntroDefaults(
                            this,
                            portraitStyleVo,
                            currentBean?.enhancePicUrl
                                ?: "", 8
                        )
                    }


                }
            }

            R.id.rel_more_style -> { //更多
                dataBinding.rlTipsView.setGone()

                dataBinding.rlHdTip.setGone()
            }

            R.id.iv_top_banner -> {
                super.reportBannerClick()
                // The loaded result bean is changed in place to carry the current card's URL, then
                // opened with the banner link; nothing happens without a banner or a loaded
                // result.
                mViewModel.topBanner?.let {
                    mViewModel.aiYearbookResult.value?.let { bean ->
                        bean.enhancePicUrl = currentBean?.enhancePicUrl ?: ""
                        //跳转逻辑
                        AppIntentUtils.openH5Page(this, it.link ?: "", null, bean)
                    }
                }
            }

            R.id.iv_save_banner -> {
                //跳转保存逻辑
                super.reportToastClick()
                // Same flow as the top banner, using the save banner's link.
                mViewModel.saveBanner?.let {
                    mViewModel.aiYearbookResult.value?.let { bean ->
                        bean.enhancePicUrl = currentBean?.enhancePicUrl ?: ""
                        //跳转逻辑
                        AppIntentUtils.openH5Page(this, it.link ?: "", null, bean)
                    }
                }
            }

        }
    }

    /**
     * 处理EventBus消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        // Types 21, 38 and 82 close the screen; 68 builds the card stack from the loaded result
        // and then calls go on the blur view.
        when (messageEvent.type) {

            21,
            38 -> finish()

            82 -> finish()

            68 -> {
                val cardBean = mViewModel.aiYearbookResult.value
                // A missing result or list becomes an empty list, which setupCardStack ignores.
                val resultList = cardBean?.portraitStyleResPictures ?: mutableListOf()
                setupCardStack(resultList)
                dataBinding.blurView.hideBlurView()
            }

        }
    }


    override fun refreshTaskState() {
    }

    override fun showLoadingOrResult(
        imageInfo: ImageInfoBean?,
        resultBean: AiYearbookResultBean?,
        isVip: Boolean?
    ) {
        // Runs only when at least one of the image or the result is present.
        if (imageInfo != null || resultBean != null) {

            // Without a save banner the user only gets a success toast.
            if (mViewModel.saveBanner == null) {
                showToast(getString(R.string.elnerel_save_picture_success))//没有跳转
                return
            }

            // isVip must be exactly false; null or true skips this branch. Here the blur is hidden
            // and cvBlur is animated in unless it is already visible.
            if (isVip == false) {
                dataBinding.blurView.hideBlurView()

                if (dataBinding.cvBlur.visibility != View.VISIBLE) {
                    mViewModel.saveBanner?.let {
                        AnimationUtils.setToastAnimation(dataBinding.cvBlur)
                    }
                }

                return

            }
        }

    }

}

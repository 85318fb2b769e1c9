/*
 * Shows a yearbook style's sample images and price, then decides whether the user buys, uploads
 * new photos, or goes straight to a generation task. initView reads the style bean and flags from
 * the Intent, fills the thumbnail strip, and starts AiYearbookOrderUtils, whose OrderListener
 * reports loading, product price and payment results back here. initData chains the view model's
 * LiveData: the model list arrives, the last generated photo is then requested, and that photo
 * plus the list feed checkAiYearbookRoute. A successful payment goes through setPayResult, which
 * opens the task page, posts a MessageEvent of type 26 and finishes. onEvent also finishes this
 * page when that event type arrives.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.Manifest
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.android.billingclient.api.ProductDetails
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.BaseAiYearbookActivity
import com.fenvanix.ai.elnerel.bean.AiYearbookDescBean
import com.fenvanix.ai.elnerel.bean.BannerBean
import com.fenvanix.ai.elnerel.bean.AiYearbookModelBean
import com.fenvanix.ai.elnerel.bean.AiYearbookModelSelectBean
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.databinding.ActivityAiYearbookConfirmModelBinding
import com.fenvanix.ai.elnerel.databinding.DialogAiYearbookPagerBinding
import com.fenvanix.ai.elnerel.databinding.DialogConfirmProcessingBinding
import com.fenvanix.ai.elnerel.databinding.DialogGroupPhotosRuleBinding
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.fenvanix.ai.elnerel.ui.adapter.AiYearbookModelConfirmAdapter
import com.fenvanix.ai.elnerel.ui.adapter.AiYearbookTipsAdapter
import com.fenvanix.ai.elnerel.util.PermissionRequester
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.util.AppUtils
import com.fenvanix.ai.elnerel.util.GlideImageLoader
import com.fenvanix.ai.elnerel.util.ToastUtil
import com.fenvanix.ai.elnerel.util.business.AiYearbookOrderUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.MemberTypeChecker
import com.fenvanix.ai.elnerel.util.select.PictureSelectHelper
import com.fenvanix.ai.elnerel.view.SpacingItemDecoration
import com.fenvanix.ai.elnerel.viewModel.AiYearbookConfirmModelViewModel
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.callback.OnSingleClickListener
import com.fenvanix.libMvvm.ext.init
import com.fenvanix.ai.elnerel.enumModel.EnumGenderType as GenderType
import callback.OrderListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import elnerel.repository.ImageRepository

/**
 * Holds the selected style bean, the optional home list bean and the create-new-model flag from
 * the Intent. The rule dialogs, pricing and routing below all branch on these fields.
 */
class AiYearbookConfirmModelActivity :
    BaseAiYearbookActivity<ActivityAiYearbookConfirmModelBinding, AiYearbookConfirmModelViewModel>() {

    /**
     * 年鉴模型页面跳转选择图片页面或者直接生成 判断
     * @param aiModelList 模型列表
     * @param aiYearbookResultBean 最后一次预览数据
     */
    private fun checkAiYearbookRoute(
        aiModelList: List<AiYearbookModelBean>,
        aiYearbookResultBean: AiYearbookResultBean?,
    ) {
        // With no saved models, only the last preview result decides the route.
        if (aiModelList.isEmpty()) {
            if (aiYearbookResultBean == null) { //没有预览图也没有模型，走上传图片流程
                startToSelectImage()
            } else {
                if (aiYearbookResultBean.status == -1 || aiYearbookResultBean.status == 0 || aiYearbookResultBean.status == -2) { //生成中
                    ToastUtil.showCustomToast(getString(R.string.ai_photo_processing))
                } else if (aiYearbookResultBean.status == 1) { //生成完成
                    AppNavigator.openAiYearbookResult(
                        this,
                        aiYearbookResultBean,
                        "jump_from_home"
                    )
                } else {
                    // Any status other than the in-progress ones and 1 falls back to picking
                    // images, because there is no model to reuse.
                    startToSelectImage()
                }
            }
        } else {
            // A mutable copy of the list is passed together with the literal label shown. A null
            // result means no default model was chosen from a non-empty list.
            val modelBean = EnhanceUtils.pickDefaultModel(aiModelList.toMutableList(), "首页点击")
            // With models but no preview, the confirm dialog opens whether or not a default model
            // was picked.
            if (aiYearbookResultBean == null) { //没有预览图，弹出确认生成弹窗
                confirmStartProcessing()
            } else if (modelBean == null) {
                if (mIsCreateNewModel){ //如果是创建新模型，那么走上传图片流程
                    startToSelectImage()
                }else
                    confirmStartProcessing()
            } else {
                // Uses the same status grouping as the empty-list branch. Only the fallback
                // differs, since it honours mIsCreateNewModel.
                if (aiYearbookResultBean.status == -1 || aiYearbookResultBean.status == 0 || aiYearbookResultBean.status == -2) { //生成中
                    ToastUtil.showCustomToast(getString(R.string.ai_photo_processing))
                } else if (aiYearbookResultBean.status == 1) { //生成完成
                    AppNavigator.openAiYearbookResult(this, aiYearbookResultBean, "jump_from_home")
                } else {
                    // Example: a non-empty list, a default model, a preview with status 2 and
                    // mIsCreateNewModel true lead to image selection; with the flag false, the
                    // confirm dialog opens.
                    if (mIsCreateNewModel){ //如果是创建新模型，那么走上传图片流程
                        startToSelectImage()
                    }else
                        confirmStartProcessing()
                }
            }
        }

    }

    /**
     * 检查是否需要展示规则弹窗
     */
    private fun checkIsShowRule() {
        // The preference key is 47 or 61 as text, chosen by whether a HomeListBean came with the
        // Intent. It also selects which rule dialog and which next step apply.
        val flag = if (mHomeListBean == null) {
            47
        } else {
            61
        }
        // Counts how often the rule dialog has been shown under this key. Starting from a stored
        // 0, the dialog appears on reads of 0, 1 and 2, each saving count plus one. From a stored
        // 3 on, the next step runs directly.
        AppPrefs.getIntValue(flag.toString()).let {
            if (it <= 2) {
                AppPrefs.putInt(flag.toString(), it + 1)
                if (flag == 61) {
                    showImageRuleDialog()
                } else {
                    showYearbookRuleDialog()
                }
            } else {
                // Skipping the dialog leads to the same step its button would have run: group
                // photo confirm for key 61, the generate check otherwise.
                if (flag == 61) {
                    startToConfirm()
                }else{
                    checkItemValue()
                }
            }
        }
    }

    /**
     * 查看生成按钮对应的状态
     */
    private fun checkItemValue() {
        // Pro members outside the weekly type and VIP-free or already ordered styles reload the
        // model list with false. That reload retriggers the aiModelListBean observer chain and
        // ends in checkAiYearbookRoute.
        if (AppPrefs.isVip() && MemberTypeChecker.isProMemberExcludingWeek()) {
            dataBinding.cbInfoLoading.visibility = View.VISIBLE
            viewModel.getAiModelList(false)
        } else if (aiYearbookModelSelectBean?.isVipFree == 1 || mAiYearbookOrderUtils?.getOrderInfo() != null) {
            dataBinding.cbInfoLoading.visibility = View.VISIBLE
            viewModel.getAiModelList(false)
        } else {
            // Everyone else starts a product query. onProductDetails sets the price and, when
            // asked to recheck, calls this method again.
            mAiYearbookOrderUtils?.queryProducts()
        }
    }

    /**
     * 确认生成弹窗
     */
    private fun confirmStartProcessing() {
        // A bottom sheet that previews the default model's original photo and offers to buy or to
        // upload new photos.
        val mBinding = DialogConfirmProcessingBinding.inflate(layoutInflater)
        val view = mBinding.root
        val sheetDialog = BottomSheetDialog(this, R.style.bottomSheetStyle1)

        SpanUtils.with(mBinding.tvTips)
            .appendImage(R.mipmap.icon_yearbook_confirm_tips)
            .append("   ")
            .append(getString(R.string.ai_yearbook_confirm_tips))
            .create()

        // When no default model has been loaded, the thumbnail and gender tips keep their layout
        // defaults.
        val aiYearbookModelBean = viewModel.defaultAiModelBean.value
        aiYearbookModelBean?.let {
            val img = it.originPicUrl
            GlideImageLoader.loadUrl(
                this,
                img,
                mBinding.ivThumb,
                SizeUtils.dp2px(8f)
            )
            val genderVo = aiYearbookModelSelectBean?.portraitStyleGenderVo
            // Shows the tips row and hides the spacer when the style's gender differs from the
            // model's. A missing gender on the style counts as a mismatch unless the model's
            // gender is null too.
            if (genderVo?.gender != it.gender) {
                mBinding.llTips.visibility = View.VISIBLE
                mBinding.vSpace.visibility = View.GONE
            } else {
                mBinding.llTips.visibility = View.GONE
                mBinding.vSpace.visibility = View.VISIBLE
            }
        }

        mBinding.ivClose.setOnClickListener { sheetDialog.dismiss() }
        mBinding.tvApply.setOnClickListener(OnSingleClickListener {
            // Starts the purchase. The result returns through the listener's onPaySuccess, which
            // calls setPayResult.
            mAiYearbookOrderUtils?.purchase()
            sheetDialog.dismiss()
        })

        mBinding.tvUpdate.setOnClickListener(OnSingleClickListener {
            // Lets the user pick new photos instead of reusing the stored model.
            startToSelectImage()
            sheetDialog.dismiss()
        })
        sheetDialog.setContentView(view)
        sheetDialog.show()
    }

    /**
     * Opens the generation task with the paid order, using the first saved model's id. If the list
     * is empty or that id is null or blank, it fetches portrait models from ImageRepository first
     * and uses the first one returned.
     */
    private fun setPayResult(orderNo: String, productId: String, googleOrderId: String) {
        val gender = aiYearbookModelSelectBean?.portraitStyleGenderVo?.gender ?: ""
        val modelList = viewModel.aiModelListBean.value ?: ArrayList()
        val modelId = if (modelList.isEmpty()) "" else modelList[0].portraitStyleModelId ?: ""
        if (TextUtils.isEmpty(modelId)) {
            dataBinding.cbInfoLoading.visibility = View.VISIBLE
            // Shows cbInfoLoading while the direct repository request runs. The success branch
            // acts only on a non-empty result.
            viewModel.launchRequest(false, {
                ImageRepository().getPortraitModels()
            }, {
                if (it.isNotEmpty()) {
                    val modelId = it[0].portraitStyleModelId ?: ""
                    AppNavigator.openAiYearbookTask(
                        this,
                        gender,
                        ArrayList(),
                        productId,
                        orderNo,
                        modelId,
                        aiYearbookModelSelectBean?.portraitStyleId ?: "",
                        googleOrderId,
                        "jump_from_model"
                    )
                    // Type 26 is the same event this page's onEvent handles by finishing. Other
                    // pages listening for it receive the signal too.
                    EventBus.getDefault().post(MessageEvent(26, 0, null))
                    dataBinding.cbInfoLoading.visibility = View.GONE
                    finish()
                }
            }, {
                // Network failure keeps the user on this page and clears the loading indicator so
                // they can retry.
                ToastUtil.showCustomToast(getString(R.string.common_not_network))
                dataBinding.cbInfoLoading.visibility = View.GONE
            })
        } else {
            AppNavigator.openAiYearbookTask(
                this,
                gender,
                ArrayList(),
                productId,
                orderNo,
                modelId,
                aiYearbookModelSelectBean?.portraitStyleId ?: "",
                googleOrderId,
                "jump_from_model"
            )
            // Same signal and exit as the fetched-model branch, without a network round trip.
            EventBus.getDefault().post(MessageEvent(26, 0, null))
            finish()
        }
    }

    /**
     * Price label rules: hidden for pro members outside the weekly type. For VIP-free styles it
     * shows a subscribe hint only to non-VIP users. Otherwise it shows the store price, or stays
     * hidden when no price text is given.
     */
    private fun setPriceText(itemPrice: String? = "") {
        if (AppPrefs.isVip() && MemberTypeChecker.isProMemberExcludingWeek()) {
            dataBinding.tvNormalPrice.visibility = View.GONE
        } else if (aiYearbookModelSelectBean?.isVipFree == 1) {
            if (AppPrefs.isVip()) {
                dataBinding.tvNormalPrice.visibility = View.GONE
            } else {
                dataBinding.tvNormalPrice.visibility = View.VISIBLE
                dataBinding.tvNormalPrice.text =
                    getString(R.string.ai_yearbook_tips_subscribe)
            }
        } else {
            if (!TextUtils.isEmpty(itemPrice)) {
                dataBinding.tvNormalPrice.text = itemPrice
                dataBinding.tvNormalPrice.visibility = View.VISIBLE
            } else {
                dataBinding.tvNormalPrice.visibility = View.GONE
            }
        }
    }

    /**
     * Group-photo rule sheet with two fixed example images. Its button continues to the group
     * photo confirm page.
     */
    private fun showImageRuleDialog() {
        val mBinding = DialogGroupPhotosRuleBinding.inflate(layoutInflater)
        val view = mBinding.root
        val sheetDialog = BottomSheetDialog(this, R.style.bottomSheetStyle1)

        mBinding.vContent.ivImage1.setImageResource(R.mipmap.icon_desc_1)
        mBinding.vContent.ivImage2.setImageResource(R.mipmap.icon_desc_2)

        mBinding.ivClose.setOnClickListener { sheetDialog.dismiss() }
        mBinding.tvBtn.setOnClickListener {
            startToConfirm()
            sheetDialog.dismiss()
        }
        sheetDialog.setContentView(view)
        sheetDialog.show()
    }

    private fun showYearbookRuleDialog() {
        val mBinding = DialogAiYearbookPagerBinding.inflate(layoutInflater)
        val view = mBinding.root
        val sheetDialog = BottomSheetDialog(this, R.style.bottomSheetStyle1)

        // Three pages of example images with positive and negative captions. Their order matches
        // the three dot images in onPageSelected.
        val data: MutableList<AiYearbookDescBean> = java.util.ArrayList()
        data.add(
            AiYearbookDescBean(
                getString(R.string.ai_photo_rule_hint),
                R.mipmap.icon_desc_1,
                R.mipmap.icon_desc_2,
                getString(R.string.ai_photo_rule_0_positive),
                getString(R.string.ai_photo_rule_0_negative),
            )
        )
        data.add(
            AiYearbookDescBean(
                getString(R.string.ai_photo_rule_hint),
                R.mipmap.icon_desc_3,
                R.mipmap.icon_desc_4,
                getString(R.string.ai_photo_rule_1_positive),
                getString(R.string.ai_photo_rule_1_negative)
            )
        )
        data.add(
            AiYearbookDescBean(
                getString(R.string.ai_photo_rule_hint),
                R.mipmap.icon_desc_5,
                R.mipmap.icon_desc_6,
                getString(R.string.ai_photo_rule_2_positive),
                getString(R.string.ai_photo_rule_2_negative)
            )
        )
        val adapter = AiYearbookTipsAdapter(data)
        mBinding.viewPager.adapter = adapter
        // Swaps the page indicator image for positions 0 to 2. Other positions leave it unchanged.
        val changeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> {
                        mBinding.ivPoint.setImageResource(R.mipmap.icon_desc_point_1)
                    }

                    1 -> {
                        mBinding.ivPoint.setImageResource(R.mipmap.icon_desc_point_2)
                    }

                    2 -> {
                        mBinding.ivPoint.setImageResource(R.mipmap.icon_desc_point_3)
                    }
                }
            }
        }
        mBinding.viewPager.registerOnPageChangeCallback(changeCallback)

        // Removes the callback on dismiss so the ViewPager2 no longer calls into this dialog's
        // binding.
        sheetDialog.setOnDismissListener {
            mBinding.viewPager.unregisterOnPageChangeCallback(changeCallback)
        }
        mBinding.ivClose.setOnClickListener { sheetDialog.dismiss() }
        // Runs the same generate check that is used once the rule dialog is no longer shown.
        mBinding.tvBtn.setOnClickListener {
            checkItemValue()
            sheetDialog.dismiss()
        }
        sheetDialog.setContentView(view)
        sheetDialog.show()
    }

    /**
     * Present only when the caller passed "jump_bean". It selects the rule preference key and is
     * forwarded to the group photo confirm page.
     */
    private var mHomeListBean: HomeListBean? = null
    /**
     * Set from "jump_boolean". When true, the routing prefers uploading new images over reusing a
     * model.
     */
    private var mIsCreateNewModel = false
    /**
     * Read in onBackPressed; while it is false, back closes the page only under the order
     * conditions there.
     */
    private var mIsPurchase = false
    private val mAiYearbookModelConfirmAdapter by lazy {
        AiYearbookModelConfirmAdapter()
    }
    /**
     * Created in initView only when the style bean exists, and released in onDestroy. While null,
     * every ?. call on it does nothing.
     */
    private var mAiYearbookOrderUtils: AiYearbookOrderUtils? = null

    var aiYearbookModelSelectBean: AiYearbookModelSelectBean? = null
    /**
     * Defaults to the female value when the Intent has no gender, then is forwarded to the upload
     * page.
     */
    var mGenderType = ""

    override fun getViewModelClass(): Class<AiYearbookConfirmModelViewModel> = AiYearbookConfirmModelViewModel::class.java

    override fun getLayoutId(): Int {
        return R.layout.activity_ai_yearbook_confirm_model
    }

    override fun initData() {
        // Loading stays visible until the default model, the last photo or an error arrives.
        dataBinding.cbInfoLoading.visibility = View.VISIBLE
        viewModel.getAiModelList(true)
        //监听默认模型，用于隐藏loading
        viewModel.defaultAiModelBean.observe(this) {
            dataBinding.cbInfoLoading.visibility = View.GONE
        }
        //监听模型列表
        viewModel.aiModelListBean.observe(this) {
            // These observers follow the page lifecycle and are removed when it is destroyed.
            // Each observer still checks that the page is not finishing before touching views
            // or routing.
            if (!isFinishing && !isDestroyed) {
                // Each new model list triggers a fetch of the last generated photo. That result,
                // not the list itself, drives routing.
                viewModel.getLastAiPhoto()
            }
        }
        //监听最后一张生成结果的数据
        viewModel.lastAiPhotoBean.observe(this) {
            if (!isFinishing && !isDestroyed) {
                // Reads the latest list value at the moment the photo arrives, using an empty list
                // if none was posted.
                val list = viewModel.aiModelListBean.value ?: ArrayList()
                checkAiYearbookRoute(list, it)
                dataBinding.cbInfoLoading.visibility = View.GONE
            }
        }
        //监听接口请求失败
        viewModel.getDataError.observe(this) {
            if (!isFinishing && !isDestroyed) {
                ToastUtil.showCustomToast(getString(R.string.common_not_network))
                dataBinding.cbInfoLoading.visibility = View.GONE
            }
        }
    }

    override fun initView() {
        // Reads the style bean, gender, create-new-model flag and optional home bean. Only a
        // missing style bean aborts setup.
        val bean = intent.getParcelableExtra<AiYearbookModelSelectBean>("jump_data")
        mGenderType = intent.getStringExtra("jump_gender_type") ?: GenderType.GENDER_FEMALE.value
        mIsCreateNewModel = intent.getBooleanExtra("jump_boolean", false)//是否创建新模型
        intent.getSerializableExtra("jump_bean")?.let {
            mHomeListBean = it as HomeListBean
        }
        // Finishing here skips the adapter and order setup, so the order helper stays null for the
        // rest of this page's life.
        if (bean == null) {
            finish()
            return
        }
        aiYearbookModelSelectBean = bean as AiYearbookModelSelectBean
        viewModel.toolbarTitle.postValue(aiYearbookModelSelectBean?.portraitStyleName)

        // The VIP logo shows only for VIP users on a VIP-free style. Non-VIP users on such a style
        // get the tips text and a continue button resized to the margin_65 dimension.
        if (AppPrefs.isVip() && MemberTypeChecker.isProMemberExcludingWeek()) {
            dataBinding.ivVipLogo.visibility = View.GONE
        } else if (aiYearbookModelSelectBean?.isVipFree == 1) {
            if (AppPrefs.isVip()) {
                dataBinding.ivVipLogo.visibility = View.VISIBLE
            } else {
                dataBinding.ivVipLogo.visibility = View.GONE
                dataBinding.tvTips.visibility = View.VISIBLE
                (dataBinding.tvContinue.layoutParams as RelativeLayout.LayoutParams).apply {
                    height = resources.getDimensionPixelOffset(R.dimen.margin_65)
                    dataBinding.tvContinue.layoutParams = this
                }
            }
        } else {
            dataBinding.ivVipLogo.visibility = View.GONE
        }
        // Right-to-left layouts use a mirrored background for the price tag.
        if (AppUtils.isRtl()) {
            dataBinding.tvNormalPrice.setBackgroundResource(R.drawable.shape_orange_40_rtl)
        } else {
            dataBinding.tvNormalPrice.setBackgroundResource(R.drawable.shape_orange_40)
        }
        val dividerHeightPx = resources.getDimensionPixelSize(R.dimen.margin_1)
        val verticalPaddingPx = resources.getDimensionPixelSize(R.dimen.margin_28)
        val spacingItemDecoration = SpacingItemDecoration(
            dividerHeightPx, verticalPaddingPx
        )
        dataBinding.recyclerView.init(
            LinearLayoutManager(
                this, LinearLayoutManager.HORIZONTAL, false
            ), mAiYearbookModelConfirmAdapter
        )
        dataBinding.recyclerView.addItemDecoration(spacingItemDecoration)

        // Thumbnails fill the strip, while the full images are matched to them by index. The first
        // full image is shown at start.
        val thumbnailList = aiYearbookModelSelectBean?.portraitStyleGenderVo?.thumbnails ?: ArrayList()
        val originList = aiYearbookModelSelectBean?.portraitStyleGenderVo?.images ?: ArrayList()
        mAiYearbookModelConfirmAdapter.setList(thumbnailList.map { BannerBean(fileUrl = it) })
        if (originList.size>0){
            GlideImageLoader.loadUrlFade(this, originList[0], dataBinding.ivImage, false)
        }

        mAiYearbookModelConfirmAdapter.setOnItemClickListener { _, _, position ->
            if (mAiYearbookModelConfirmAdapter.selectedPosition == position) {
                return@setOnItemClickListener
            }
            // If the images list is shorter than the thumbnails, the index throws. The catch then
            // leaves the selection and the large image unchanged.
            try {
                GlideImageLoader.loadUrlFade(this, originList[position], dataBinding.ivImage, false)
                mAiYearbookModelConfirmAdapter.selectedPosition = position
                // Rebinds every item so the old and new selection highlights redraw.
                mAiYearbookModelConfirmAdapter.notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        if (bean != null) {
            // Passes the view model, the loading view to control, a fixed source tag and the style
            // bean.
            mAiYearbookOrderUtils = AiYearbookOrderUtils(
                this,
                viewModel,
                dataBinding.vLoading.llHideLoading,
                "ai_photo_to_vip",
                bean
            )
            mAiYearbookOrderUtils?.setListener(object : OrderListener {
                override fun onPayFailed() {
                }

                override fun onPaySuccess(vipSource: String, orderNo: String, productId: String, googleOrderId: String) {
                    setPayResult(orderNo, productId, googleOrderId)
                }

                // Hides the query spinner whatever the outcome. The not-found toast appears only
                // when both flags are true.
                override fun onQueryEnd(hasError: Boolean, notFound: Boolean) {
                    dataBinding.cbLoading.visibility = View.GONE
                    if (notFound && hasError) {
                        ToastUtil.showCustomToast(getString(R.string.vippage_google_not_find))
                    }
                }

                override fun onProductDetails(
                    productDetails: ProductDetails?,
                    needRecheck: Boolean,
                ) {
                    // Takes the formatted price of the one-time purchase offer. A null product or
                    // offer gives a null price, which setPriceText treats as empty.
                    val offerDetails =
                        productDetails?.oneTimePurchaseOfferDetails
                    val itemPrice = offerDetails?.formattedPrice
                    setPriceText(itemPrice)
                    // Re-runs the generate check after the product details arrive, when the helper
                    // asks for it.
                    if (needRecheck) {
                        checkItemValue()
                    }
                }

                override fun onStartLoading() {
                    dataBinding.cbLoading.visibility = View.VISIBLE
                }

            })
            // Starts the order helper after its listener is attached, so its first callbacks are
            // not lost.
            mAiYearbookOrderUtils?.start()
        }
        initViewsClickListener(
            R.id.tv_continue,
            R.id.ll_hide_loading,
            R.id.tv_update
        )
    }

    /**
     * Back only closes the page when mIsPurchase is false and the style is VIP-free or already has
     * order info. Example: a paid style with no order info ignores back.
     */
    override fun onBackPressed() {
        //跳过和有交易的正常的关闭
        if (!mIsPurchase && ((aiYearbookModelSelectBean?.isVipFree != 1 && mAiYearbookOrderUtils?.getOrderInfo() != null) || aiYearbookModelSelectBean?.isVipFree == 1)) {
            super.onBackPressed()
        }
    }

    /**
     * Both buttons go through the same rule-dialog counter before any purchase or routing.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.tv_continue -> {
                checkIsShowRule()
            }

            R.id.tv_update -> {
                checkIsShowRule()
            }
        }
    }

    override fun onDestroy() {
        // Releases the order helper before the base class tears down the page.
        mAiYearbookOrderUtils?.release()
        super.onDestroy()
    }

    /**
     * Forwards the style bean and the possibly null home bean to the group photo confirm page.
     */
    private fun startToConfirm() {
        AppNavigator.jumpWithParams(
            this,
            AiGroupPhotoConfirmActivity::class.java
        ) {
            putExtra("jump_data", aiYearbookModelSelectBean)
            putExtra("jump_bean", mHomeListBean)
        }
    }

    private fun startToSelectImage() {
        // The picker opens only after storage read permission is granted. The denial callbacks do
        // nothing.
        PermissionRequester.requestPermissionFromActivity(this,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            {
                PictureSelectHelper.selectImage(
                    this,
                    SelectMimeType.ofImage(),
                    2,
                    12,
                    getString(R.string.feedback_select),
                    ArrayList(),
                    false,
                    false,
                    47
                )
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            // An empty selection stays on this page. Otherwise the picked media,
                            // style bean and gender go to the upload page.
                            if (result.size == 0) return
                            AppNavigator.jumpWithParams(
                                this@AiYearbookConfirmModelActivity,
                                AiYearbookUploadActivity::class.java
                            ) {
                                putParcelableArrayListExtra("jump_data", result)
                                putExtra("jump_bean", aiYearbookModelSelectBean)
                                putExtra("jump_gender_type", mGenderType)
                            }
                        }

                        override fun onCancel() {

                        }
                    })
            }, {

            }, {

            }
        )
    }

    override fun isEraserOpera(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        if (messageEvent.type == 26) {
            finish()
        }
    }
}

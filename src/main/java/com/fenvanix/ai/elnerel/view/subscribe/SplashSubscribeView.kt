/*
 * Shows the splash-screen subscription offer: a list of purchase options, a button whose text
 * gives the coins sent with the selected product, a pulsing go button, and a background that is a
 * configured video or image or else a bundled looping video. initView sets up the layout, the
 * background media and the animation. setPurchaseData then picks a recommended product, hands the
 * list to the adapter and refreshes the button. Item taps and data loads both end in
 * updatePriceText, which reads the selection the adapter holds.
 */
package com.fenvanix.ai.elnerel.view.subscribe

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.databinding.LayoutSplashSubscribeBinding
import com.fenvanix.ai.elnerel.enumModel.EnumABTextGroup
import com.fenvanix.ai.elnerel.enumModel.EnumPhotoType
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.ui.activity.MutedVideoPreparedListener
import com.fenvanix.ai.elnerel.ui.adapter.SplashSubscribeAdapter
import com.fenvanix.ai.elnerel.util.AnimatorUtils
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.CoinsUtils
import com.fenvanix.ai.elnerel.util.business.PurchaseGroupUtils
import com.fenvanix.ai.elnerel.util.business.SubscribeUtils
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.ext.setupRecyclerView
import kotlin.math.ceil

class SplashSubscribeView : LinearLayoutCompat {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Set only by initView, which only the attribute constructors call; with the context-only
     * constructor, every method that touches it throws until initView runs.
     */
    lateinit var mDataBind: LayoutSplashSubscribeBinding
    private var adapter: SplashSubscribeAdapter = SplashSubscribeAdapter()
    private var pulseAnimator: AnimatorSet? = null

    private var stripPurchaseList: List<PurchaseInfoBean> = mutableListOf()
    private var paypalPurchaseList: List<PurchaseInfoBean> = mutableListOf()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    constructor(context: Context) : super(context)

    fun initView(context: Context) {
        mDataBind = DataBindingUtil.inflate<LayoutSplashSubscribeBinding>(
            LayoutInflater.from(context),
            R.layout.layout_splash_subscribe,
            this,
            true,
            null
        )

        SubscribeUtils.setTipsText(context, mDataBind.tvNotice)
        // In RTL layouts the price badge takes the drawableFreeTopRtl theme drawable instead of
        // drawableFreeTop.
        if (AppUseUtils.isRtlLayout()) {
            mDataBind.priceText.setBackgroundResource(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.drawableFreeTopRtl,
                    context
                )
            )
        } else {
            mDataBind.priceText.setBackgroundResource(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.drawableFreeTop,
                    context
                )
            )
        }
        // Shows a coin count of "0" until purchase data arrives and updatePriceText replaces it.
        mDataBind.buttonText.text = String.format(context.getString(R.string.purchase_text), "0")
        mDataBind.recyclerView.setupRecyclerView(LinearLayoutManager(context), adapter)
        // Each item tap rebuilds the button text from adapter.selectedPurchase.
        adapter.setOnItemClickListener { _, _, _ ->
            updatePriceText()
        }

        val screenWidth: Float = ScreenUtils.getScreenWidth() / 1f
        // Height is the value divided by 0.625, that is 1.6 times it, rounded up below; for
        // example, 1080 gives 1728 px for the video container.
        val requiredHeight = screenWidth / 0.625f

        val layoutParams = mDataBind.videoContainerLayout.layoutParams as RelativeLayout.LayoutParams
        layoutParams.height = ceil(requiredHeight.toDouble()).toInt()
        mDataBind.videoContainerLayout.layoutParams = layoutParams
        mDataBind.videoView.setOnPreparedListener(MutedVideoPreparedListener(1))

        // Takes the first configured entry whose subscriptionPage is 12. It is used only when its
        // resourceUrl is non-empty; otherwise the bundled video below plays.
        val bBean = AppConstants.listB.find {
            it.subscriptionPage == 12
        }
        if (bBean != null && !TextUtils.isEmpty(bBean.resourceUrl)) {
            // A null resourceType, or any type other than PHOTO_TYPE_SINGE, is played as looping
            // video; only that value goes to the still-image branch.
            if (bBean.resourceType == null || bBean.resourceType != EnumPhotoType.PHOTO_TYPE_SINGE.value) {
                mDataBind.singleVideoView.setVisible()
                mDataBind.ivTop.setVisible()
                mDataBind.singleVideoView.setNeedShowWifiTip(false)
                mDataBind.singleVideoView.setReleaseWhenLossAudio(false)
                mDataBind.singleVideoView.coverOriginUrl = bBean.resourceUrl ?: ""
                val coverImageView = mDataBind.singleVideoView.coverImageView
                if (coverImageView != null) {
                    // The cover gets the placeholder drawable. Any exception here, including a
                    // failed FragmentActivity cast, is printed and skipped, so playback setup
                    // still continues.
                    try {
                        AppImageUtils.loadResourceImage(
                            mDataBind.singleVideoView.context as FragmentActivity,
                            R.drawable.ic_place_holder,
                            coverImageView,
                            true,
                            R.drawable.ic_place_holder,
                            R.drawable.ic_place_holder
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                mDataBind.singleVideoView.setUp(bBean.resourceUrl, true, "")
                mDataBind.singleVideoView.setNeedOrientationUtils(false)
                mDataBind.singleVideoView.setLooping(true)
                mDataBind.singleVideoView.startPlayLogic()
            } else {
                mDataBind.ivBgImage.setVisible()
                mDataBind.ivTop.setGone()
                // This cast has no catch, so the view must sit in a FragmentActivity whenever an
                // image resource is configured.
                AppImageUtils.loadImage(context as FragmentActivity, bBean.resourceUrl, mDataBind.ivBgImage, true, R.drawable.ic_place_holder, R.drawable.ic_place_holder)
            }
        } else {
            mDataBind.videoView.setVisible()
            mDataBind.ivTop.setVisible()
            // Without a usable configured resource, the plain videoView plays the raw
            // subscribe_back_video from the app package.
            mDataBind.videoView.setVideoPath(
                "android.resource://${context.packageName}/${R.raw.subscribe_back_video}"
            )
            mDataBind.videoView.start()
        }
        // Uses the same pulse as the Ramadan card: scale values 1.0, 0.94 and 1.0 with 2000 and
        // ValueAnimator.INFINITE, applied to llGo.
        pulseAnimator = AnimatorUtils.createTogetherSet(
            AnimatorUtils.createScaleAnimators(
                mDataBind.llGo,
                2000,
                ValueAnimator.INFINITE,
                null,
                1.0f,
                0.94f,
                1.0f
            ),
            null
        )
        pulseAnimator?.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        pulseAnimator?.let {
            if (!it.isStarted) {
                it.start()
            }
        }
    }

    override fun onDetachedFromWindow() {
        pulseAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    fun setPurchaseData(
        purchaseList: ArrayList<PurchaseInfoBean>,
        stripPurchaseList: List<PurchaseInfoBean>,
        paypalPurchaseList: List<PurchaseInfoBean>
    ) {
        this.stripPurchaseList = stripPurchaseList
        this.paypalPurchaseList = paypalPurchaseList
        setRecyclerData(purchaseList)
    }

    private fun setRecyclerData(purchaseList: List<PurchaseInfoBean>) {
        // The default pick is the cheapest product by priceAmountMicros. A null amount counts as
        // 0, so such a product wins, and an empty list leaves the pick null.
        var recommendPurchase: PurchaseInfoBean? = purchaseList.minByOrNull {
            it.priceAmountMicros ?: 0L
        }
        val freePriceBean =
            purchaseList.firstOrNull { !TextUtils.isEmpty(it.googleFreePrice) }

        val hotBean = purchaseList.firstOrNull {
            it.hot == EnumSwitchState.SWITCH_OPEN.value
        }

        val defaultTotal = PurchaseGroupUtils.defaultPurchaseTotal

        // Group B tries the first product with a googleFreePrice, then the first hot product, then
        // the first in the list; other groups only let a hot product replace the cheapest pick.
        // Take prices 5, 3 and 8 with no free price: if 8 is hot, both paths pick 8; with nothing
        // hot, group B picks 5 and others pick 3.
        if (defaultTotal != null && defaultTotal.groupId == EnumABTextGroup.GROUP_B.value) {
            if (freePriceBean != null) {
                recommendPurchase = freePriceBean
            } else if (hotBean != null) {
                recommendPurchase = hotBean
            } else {
                if (purchaseList.isNotEmpty()) {
                    recommendPurchase = purchaseList[DEFAULT_INDEX]
                }
            }
        } else {
            if (hotBean != null) {
                recommendPurchase = hotBean
            }
        }
        // The adapter holds the selection, and both updatePriceText and getSelectSubscribe read it
        // from there.
        adapter.selectedPurchase = recommendPurchase
        adapter.notifyDataSetChanged()
        showContent()
        mDataBind.llError.visibility = GONE
        mDataBind.recyclerView.visibility = VISIBLE
        adapter.setList(purchaseList)
        // With a null selection, the coin lookup receives an empty product id.
        updatePriceText()
        showContent()
    }

    fun updatePriceText() {
        val purchase = adapter.selectedPurchase
        mDataBind.buttonText.text = String.format(
            context.getString(R.string.purchase_text),
            CoinsUtils.getSendCoinsForProduct(purchase?.productId ?: "").toString()
        )
    }

    fun showContent() {
        mDataBind.llGo.visibility = VISIBLE
        // INVISIBLE rather than GONE, so actionLayout keeps its space in the layout.
        mDataBind.actionLayout.visibility = INVISIBLE
    }

    /**
     * May be null, for example after an empty list was loaded.
     */
    fun getSelectSubscribe(): PurchaseInfoBean? {
        return adapter.selectedPurchase
    }

    /**
     * Only the list is swapped for llError; llGo and the rest keep their visibility, and msg
     * becomes the title text.
     */
    fun setErrorView(msg: String) {
        mDataBind.llError.setVisible()
        mDataBind.recyclerView.setGone()
        mDataBind.titleText.text = msg
    }
}

/*
 * Builds a subscription block from an inflated data-binding layout: a four-page banner taken from
 * the theme with an indicator kept in step, a four-column grid of membership perks, a horizontal
 * list of products to buy and a pulsing call-to-action. The host passes products in through
 * setPayInfoList, which picks a default selection, fills the per-day price text and swaps the
 * error area for the list. setFilterSubscribeData binds a single featured product on its own. Both
 * paths format price lines through bindPriceText. updateMemberShipList refreshes the perks grid
 * after every product tap and after each new product list.
 */
package com.fenvanix.ai.elnerel.view.subscribe

import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean
import com.fenvanix.ai.elnerel.bean.SubscribeBean
import com.fenvanix.ai.elnerel.databinding.LayoutAiFilterSubscribeBinding
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.enumModel.EnumVipLeave
import com.fenvanix.ai.elnerel.ui.adapter.AiFilterBannerAdapter
import com.fenvanix.ai.elnerel.ui.adapter.AiFilterMemberShipAdapter
import com.fenvanix.ai.elnerel.ui.adapter.AiFilterSubscribeAdapter
import com.fenvanix.ai.elnerel.util.AnimatorUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.CoinsUtils
import com.fenvanix.ai.elnerel.util.business.SubscribeUtils
import com.fenvanix.ai.elnerel.view.itemDecoration.SpacingItemDecoration
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.ext.setupRecyclerView
import com.youth.banner.listener.OnPageChangeListener

class AiFilterSubscribeView : LinearLayoutCompat {

    constructor(context: Context) : super(context) {
        initView(context)
    }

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

    companion object {
        const val defaultValue = 0
    }

    /**
     * Assigned in initView, which every constructor runs, so it is ready before any public method
     * is called.
     */
    lateinit var mDataBind: LayoutAiFilterSubscribeBinding
    private var payInfoList: List<PurchaseInfoBean>? = null
    /**
     * Featured product from setFilterSubscribeData; the host can read it but only this view
     * assigns it, and it stays null until that call.
     */
    var filterSubscribe: PurchaseInfoBean? = null
        private set
    val subscribeAdapter = AiFilterSubscribeAdapter()
    lateinit var mAiFilterMemberShipAdapter: AiFilterMemberShipAdapter
    /**
     * Backing list handed to the perks adapter; updateMemberShipList clears it on each refresh.
     */
    private val memberShipList = arrayListOf<SubscribeBean>()

    private fun initView(context: Context) {
        mDataBind = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_ai_filter_subscribe,
            this,
            true
        )

        // Each entry holds a drawable resource resolved from the current theme, so the banner
        // images follow the active theme. The same list also feeds the indicator, so the page
        // count and the dot count match.
        val bannerList = mutableListOf(
            SubscribeBean(AppUseUtils.resolveThemeAttrResId(R.attr.bannerSubscribe1, this.context)),
            SubscribeBean(AppUseUtils.resolveThemeAttrResId(R.attr.bannerSubscribe2, this.context)),
            SubscribeBean(AppUseUtils.resolveThemeAttrResId(R.attr.bannerSubscribe3, this.context)),
            SubscribeBean(AppUseUtils.resolveThemeAttrResId(R.attr.bannerSubscribe4, this.context))
        )

        // The context is cast to FragmentActivity to tie the banner's lifecycle to it, so this
        // view must be created with such an activity or the cast throws.
        mDataBind.banner.setAdapter(AiFilterBannerAdapter(bannerList))
            .addBannerLifecycleObserver(this.context as FragmentActivity)
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Moves the indicator dot to the page the banner has just selected.
                    mDataBind.indicator.setSelect(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
        mDataBind.indicator.setList(bannerList)

        // 会员权益列表
        mAiFilterMemberShipAdapter = AiFilterMemberShipAdapter(R.layout.item_ai_filter_member_ship, null)
        // Four columns, so the perks lay out four to a row.
        mDataBind.secondList.setupRecyclerView(
            GridLayoutManager(this.context, 4),
            mAiFilterMemberShipAdapter,
        )
        updateMemberShipList()

        SubscribeUtils.setTipsText(context, mDataBind.subtitleText)

        // Pulses llGo from full size down to 94% and back over 2000 ms, repeating until stopAnim.
        pulseAnimator = AnimatorUtils.createTogetherSet(
            AnimatorUtils.createScaleAnimators(
                mDataBind.contentLayout,
                2000L,
                ValueAnimator.INFINITE,
                null,
                1f,
                0.94f,
                1f
            ),
            null
        )
        pulseAnimator?.start()

        mDataBind.firstList.setupRecyclerView(
            LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false),
            subscribeAdapter
        )

        mDataBind.firstList.addItemDecoration(
            SpacingItemDecoration(
                0,
                resources.getDimensionPixelSize(R.dimen.max_margin_start_64)
            )
        )
        // Any product tap refreshes the perks grid for whatever the adapter holds as selected at
        // that moment.
        subscribeAdapter.setOnItemClickListener { _, _, _ ->
            this.updateMemberShipList()
        }

    }

    fun bindPriceText(
        view: AppCompatTextView,
        bean: PurchaseInfoBean,
    ) {
        // Maps the plan length to the period code passed to formatDailyPrice: week plans give 1,
        // month plans 2, season plans 3, and year and year-trial plans 4. For example,
        // NORMAL_MONTH yields 2, and any other member type yields -1.
        val defaultResult = when (bean.memberType) {
            EnumVipLeave.PRO_WEEK_DISCOUNT.value,
            EnumVipLeave.PRO_DISCOUNT_WEEK.value,
            EnumVipLeave.NORMAL_WEEK.value,
            -> {
                1
            }

            EnumVipLeave.PRO_MONTH.value,
            EnumVipLeave.NORMAL_MONTH.value,
            -> {
                2
            }

            EnumVipLeave.PRO_SEASON.value,
            EnumVipLeave.NORMAL_SEASON.value,
            -> {
                3
            }

            EnumVipLeave.PRO_YEAR.value,
            EnumVipLeave.NORMAL_YEAR.value,
            EnumVipLeave.NORMAL_YEAR_TRIAL.value,
            -> {
                4
            }

            else -> -1
        }

        // Member types without a period code hide the price line and skip formatting.
        if (defaultResult == -1) {
            view.setGone()
            return
        }

        // A missing price falls back to 0 and a missing currency to an empty string before
        // formatting.
        val divider =
            SubscribeUtils.formatDailyPrice(
                defaultResult,
                bean.priceAmountMicros ?: 0L,
                bean.priceCurrencyCode ?: "",
                true
            )

        // An empty formatted result also hides the view; otherwise the view is shown and the
        // result is inserted into the less_than_theta template.
        if (TextUtils.isEmpty(divider)) {
            view.setGone()
            return
        } else {
            view.setVisible()
            view.text = String.format(context.getString(R.string.less_than_theta), divider)
        }
    }

    private fun updateMemberShipList() {
        memberShipList.clear()
        // Reads the selection when called, so it must run after the adapter's selection is set, as
        // setPayInfoList does at its end.
        val currentProduct = this.subscribeAdapter.selectedItem
        CoinsUtils.getSendCoinsForProduct(currentProduct?.productId ?: "")
        this.mAiFilterMemberShipAdapter.setList(this.memberShipList)
    }

    fun getSelectSubscribe(): PurchaseInfoBean? {
        return this.subscribeAdapter.selectedItem
    }

    /**
     * Shows llError with the message and hides the product list; a later non-empty setPayInfoList
     * reverses this.
     */
    fun setErrorView(msg: String) {
        this.mDataBind.bottomLayout.setVisible()
        this.mDataBind.firstList.setGone()

        this.mDataBind.noteText.text = msg
    }

    fun setFilterSubscribeData(subscribeInfoBean: PurchaseInfoBean) {
        this.filterSubscribe = subscribeInfoBean
        // Writes to tvDayPrice for the featured product, which is separate from tvDayPrice1 used
        // for the selected list product.
        bindPriceText(this.mDataBind.priceText, this.filterSubscribe!!)
        this.mDataBind.topLayout.setVisible()
        this.mDataBind.titleText.setVisible()
    }

    fun setPayInfoList(payInfoList: MutableList<PurchaseInfoBean>) {
        // An empty list shows the billing-not-supported message and returns before anything is
        // stored, so payInfoList and the selection keep their earlier values.
        if (payInfoList.isEmpty()) {
            this.setErrorView(BaseApp.instance.getString(R.string.billing_not_supported))
            return
        }

        this.payInfoList = payInfoList
        this.subscribeAdapter.selectedItem = null

        this.subscribeAdapter.setList(payInfoList)
        // Each hot product becomes the selection in turn, so when several are hot the last one
        // wins. For example, with the second and fourth hot, the fourth is selected.
        for (product in payInfoList) {
            if (product.hot == EnumSwitchState.SWITCH_OPEN.value) {
                this.subscribeAdapter.selectedItem = product
                this.subscribeAdapter.notifyDataSetChanged()
            }
        }

        // With no selection yet, the first product is picked; index 0 exists because the empty
        // case returned above.
        if (this.subscribeAdapter.selectedItem == null) {
            this.subscribeAdapter.selectedItem = this.payInfoList!![0]
            this.subscribeAdapter.notifyDataSetChanged()
        }
        val product = this.subscribeAdapter.selectedItem
        if (product != null) {
            this.bindPriceText(this.mDataBind.actionText, product)
        }

        // Hides the error area in case setErrorView ran earlier.
        this.mDataBind.bottomLayout.visibility = View.GONE
        this.mDataBind.firstList.visibility = View.VISIBLE

        this.updateMemberShipList()
    }

    /** The pulse started in initView; stopAnim cancels it. */
    private var pulseAnimator: android.animation.AnimatorSet? = null

    /** Stops the pulse of the buy button. */
    fun stopAnim() {
        pulseAnimator?.cancel()
    }
}

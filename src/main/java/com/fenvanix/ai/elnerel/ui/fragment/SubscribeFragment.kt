/*
 * Drives a subscription screen built from a two-page banner, where page 0 means lite and page 1
 * means pro, and a horizontal list of purchase options for the chosen tier. The host hands in the
 * tier lists through setPurchaseLists. Banner page changes and event type 63 both go through
 * refreshSelection, which clears the list and lets selectPurchase pick a default option.
 * selectPurchase then refreshes the banner price, the buy-button subtitle and hands a type 75
 * MessageEvent to EventBus. isLiteSelected, liteList/proList and subscribeAdapter.selectedPosition
 * are the shared state. initData must run before setPurchaseLists because it creates
 * mSubscribeBannerAdapter and sets up the banner.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.text.TextUtils
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean
import com.fenvanix.ai.elnerel.databinding.FragmentSubscribeBinding
import com.fenvanix.ai.elnerel.enumModel.EnumPayType
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.enumModel.EnumVipLeave
import com.fenvanix.ai.elnerel.ui.adapter.CustomSubscribeAdapter
import com.fenvanix.ai.elnerel.ui.adapter.SubscribeBannerAdapter
import com.fenvanix.ai.elnerel.util.AnimationUtils
import com.fenvanix.ai.elnerel.util.AnimatorUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.util.business.SubscribeUtils
import com.fenvanix.ai.elnerel.view.itemDecoration.SpacingItemDecoration
import com.fenvanix.libMvvm.base.BaseNoModelFragment
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.ext.setupRecyclerView
import com.fenvanix.libMvvm.util.LocalDataUtils
import com.youth.banner.listener.OnPageChangeListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SubscribeFragment : BaseNoModelFragment<FragmentSubscribeBinding>() {

    lateinit var mSubscribeBannerAdapter: SubscribeBannerAdapter
    private var stripPurchaseList: List<PurchaseInfoBean>? = null
    private var paypalPurchaseList: List<PurchaseInfoBean>? = null

    /**
     * True means the lite tier (banner page 0) is active; false means pro (page 1).
     */
    private var isLiteSelected = false

    /**
     * 订阅项列表适配器
     */
    val subscribeAdapter = CustomSubscribeAdapter(2131558732, null).apply {
        // -1 means no option is selected yet; updateSubtitle treats it as "nothing to show".
        selectedPosition = -1
    }

    private var liteList: ArrayList<PurchaseInfoBean> = ArrayList<PurchaseInfoBean>()
    private var proList: ArrayList<PurchaseInfoBean> = ArrayList<PurchaseInfoBean>()

    private var animatorSet: AnimatorSet? = null

    override fun getLayoutId() = R.layout.fragment_subscribe

    override fun initViews() {

    }

    override fun onDestroyView() {
        animatorSet?.cancel()
        animatorSet = null
        super.onDestroyView()
    }

    override fun needsEventBus() = true

    override fun initData() {
        val jumpEnhanceType = arguments?.getInt("jump_data", 0)
        val algorithmId =  arguments?.getInt("jump_algorithmId",0) ?:0


        // For algorithms in the image group, pro is always the initial tier.
        if (EnhanceTypeUtils.isAlgorithmInImageGroup(algorithmId)) {
            //视频默认用pro
            isLiteSelected = false
            //banner 默认选择为 Pro
            AppLogUtils.log("是否取消","视频默认选中pro")
        } else {
            //取消订阅标记
            val isCancel = LocalDataUtils.getBoolean("subscribe_cancel", false)
            //其他默认 lite
            val systemInfo = AppLocalDataUtils.getSystemInfo()
            // Lite starts selected only when the system info has isDefaultLite == 1 and the stored
            // "subscribe_cancel" flag is true. A null system info gives pro.
            isLiteSelected = systemInfo?.isDefaultLite == 1 && isCancel
            AppLogUtils.log("其余默认选中---","是否取消$isCancel")
        }

        //recyclerview配置
        dataBinding.recyclerView.setupRecyclerView(
                LinearLayoutManager(
                        context,
                        RecyclerView.HORIZONTAL,
                        false
                ), baseQuickAdapter = subscribeAdapter
        )


        //item 间隔
        dataBinding.recyclerView.addItemDecoration(
                SpacingItemDecoration(
                        0, resources.getDimensionPixelSize(
                        R.dimen.dp_20
                )
                )
        )
        //禁用列表动画
        AnimationUtils.disableRecyclerAnimations(dataBinding.recyclerView)


        /**
         * 添加 Subscription Item 点击事件
         */
        subscribeAdapter.setOnItemClickListener { _, _, position ->
            //更新勾选列表
            val purchaseInfoBean = subscribeAdapter.data[position]

            // Tapping the already selected option returns early, so no redraw, subtitle change or
            // event happens.
            if (subscribeAdapter.selectedPosition == position) {
                return@setOnItemClickListener
            }
            // notifyDataSetChanged redraws every row, so both the old and the new selection change
            // their look.
            subscribeAdapter.selectedPosition = position
            subscribeAdapter.notifyDataSetChanged()

            //更新价格

            mSubscribeBannerAdapter.purchaseInfo = purchaseInfoBean
            // The banner pages show the price of purchaseInfo, so they are redrawn with the tapped
            // option.
            mSubscribeBannerAdapter.notifyDataSetChanged()


            //更新tips支付类型
            SubscribeUtils.setTipsText(requireActivity(), dataBinding.subscriptionTipsText.getTextView())

            // updateSubtitle reads selectedPosition, so it must run after the assignment above.
            updateSubtitle()

            // Type 75 carries the newly chosen bean, matching what selectPurchase sends for a
            // default choice.
            EventBus.getDefault().post(MessageEvent(75, 1, purchaseInfoBean))
        }


        dataBinding.subscriptionImg.setImageResource(AppUseUtils.resolveThemeAttrResId(
                R.attr.bg_sub_color_pro,
                requireActivity()))

        //初始化Banner，

        mSubscribeBannerAdapter = SubscribeBannerAdapter(requireActivity(), arrayListOf("",""))

        // The start page follows isLiteSelected as computed above, so the first page shown matches
        // the initial tier. The two-element data list gives the banner its two pages.
        dataBinding.banner.setStartPosition(if (isLiteSelected) 0 else 1)
                .setAdapter(mSubscribeBannerAdapter).addBannerLifecycleObserver(context as FragmentActivity)
                .setBannerGalleryEffect(
                        12, 12, 0.87f
                )
                .addOnPageChangeListener(object : OnPageChangeListener {

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    }

                    // Dragging fades subscriptionImg out and coming to rest fades it back in;
                    // settling leaves it as it is.
                    override fun onPageScrollStateChanged(state: Int) {
                        when (state) {
                            ViewPager2.SCROLL_STATE_DRAGGING -> //手指按着滑动
                            {
                                //隐藏按钮图案
                                fadeImage(false)
                            }

                            ViewPager2.SCROLL_STATE_IDLE ->  //静止了
                            {
                                //显示按钮图案
                                fadeImage(true)
                            }

                            ViewPager2.SCROLL_STATE_SETTLING ->  //滑动中。就是手指松开的时候
                            {}
                        }
                    }

                    // Page 0 selects lite; any other page selects pro. Each branch reports a view
                    // event and swaps the background before refreshSelection rebuilds the option
                    // list for that tier.
                    override fun onPageSelected(position: Int) {
                        if (position == 0) {
                            // 第一页
                            isLiteSelected = true
                            ReportUtils.reportEvent("vip_view_subs_lite")
                            dataBinding.subscriptionImg.setImageResource(AppUseUtils.resolveThemeAttrResId(
                                    R.attr.bg_sub_color_left_lite,
                                    requireActivity()))

                        } else {
                            // 第二页
                            isLiteSelected = false
                            ReportUtils.reportEvent("vip_view_subs_pro")
                            dataBinding.subscriptionImg.setImageResource(AppUseUtils.resolveThemeAttrResId(
                                    R.attr.bg_sub_color_pro,
                                    requireActivity()))

                        }
                        refreshSelection()
                    }

                })

        /**
         * 添加 Subscription Tips
         */
        SubscribeUtils.setTipsText(requireActivity(), dataBinding.subscriptionTipsText.getTextView())


        //购买按钮循环缩放动画

        animatorSet = AnimatorUtils.createTogetherSet(
                AnimatorUtils.createScaleAnimators(
                        dataBinding.llGo, 2000L, ValueAnimator.INFINITE,
                        null, 1.0f, 0.94f, 1.0f
                ), null
        )
        // Pulses llGo forever: it scales 1.0 to 0.94 and back to 1.0 every 2000 ms.
        animatorSet?.start()
        // onClick below handles each of these ids.
        bindClickListeners(
            R.id.subscription_policy,
            R.id.subscription_right_restore,
            R.id.subscription_restore,
            R.id.subscription_right_buy,
            R.id.purchase_button,
            R.id.subscription_right_stripe_buy
        )

    }

    /**
     * No purchase or restore happens here. Restore sends type 60, and both Google buy buttons and
     * the Stripe button send type 61 with their EnumPayType value, for another EventBus subscriber
     * to act on.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.subscription_policy -> {
                AppIntentUtils.openTermsOfUse(requireActivity())
            }

            R.id.subscription_right_restore -> {
                AppIntentUtils.openPrivacyPolicy(requireActivity())
            }

            R.id.subscription_restore -> {
                EventBus.getDefault().post(MessageEvent(60,0, null))
            }
            R.id.subscription_right_buy,
            R.id.purchase_button ->{
                ReportUtils.reportEvent("vip_click_subs_button")
                EventBus.getDefault().post(MessageEvent(61,0,EnumPayType.GOOGLE.value))
            }
            R.id.subscription_right_stripe_buy ->{
                ReportUtils.reportEvent("vip_click_subs_button")
                EventBus.getDefault().post(MessageEvent(61,0,EnumPayType.STRIPE.value))
            }
        }
    }
    /**
     * Runs on the main thread. Only type 63 is handled: it forces the pro tier and rebuilds the
     * list, and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent){
        when(messageEvent.type){
            63 -> {
                isLiteSelected = false
                dataBinding.subscriptionImg.setImageResource(AppUseUtils.resolveThemeAttrResId(
                    R.attr.bg_sub_color_pro, requireActivity()))
                refreshSelection()
            }
        }
    }

    /**
     * Each call creates a new 50 ms animator that starts from a fixed alpha (0 when showing, 1
     * when hiding), not from the current alpha. It replaces alphaAnimator.
     */
    private fun fadeImage(show: Boolean) {
        if (show) //显示
        {
            alphaAnimator = ObjectAnimator.ofFloat(dataBinding.subscriptionImg, "alpha", 0f, 1f)
        } else {
            alphaAnimator = ObjectAnimator.ofFloat(dataBinding.subscriptionImg, "alpha", 1f, 0f)
        }

        /**
         * 设置动画的播放时长
         */
        alphaAnimator?.duration = 50
        /**
         * // 开始播放动画
         */
        alphaAnimator?.start()
    }

    /**
     * 底部选择方法封装
     */
    private fun selectPurchase(purchaseList: ArrayList<PurchaseInfoBean>) {
        // An empty list returns before the loading view is hidden, so the loader stays visible and
        // nothing is selected.
        if (purchaseList.isNullOrEmpty()){
            return
        }

        // Pro prefers the first free-trial item, which sets autoSelect. Lite, or a list without a
        // trial item, takes the first hot item. Failing both, it takes the first item. Example:
        // with [A hot, B trial], pro picks B with autoSelect true, while lite picks A.
        var autoSelect = false
        //默认选择项：非 lite 时优先选择带试用的，否则按照 hot 标记选择，再否则选择第一个
        var defaultPurchase =  purchaseList.firstOrNull { it.isFreeDays == true }
        val hotPurchase = purchaseList.firstOrNull {
            it.hot == EnumSwitchState.SWITCH_OPEN.value
        }

        //lite 或没有带试用的项时按 hot 标记选择
        if (isLiteSelected || defaultPurchase == null) {
            defaultPurchase = hotPurchase
        } else {
            autoSelect = true
        }

        if (defaultPurchase == null) {
            defaultPurchase = purchaseList.getOrNull(0)
        }

        //显示列表
        dataBinding.loadingView.isGone = true
        dataBinding.recyclerView.isVisible = true
        //更新底部列表数据
        subscribeAdapter.setList(purchaseList)


        if (defaultPurchase == null) return
        //更新选中的项
        val selectedIndex = purchaseList.indexOfFirst {it.productId == defaultPurchase.productId}
        // The previously selected row is redrawn before the index changes, and then the new row is
        // redrawn, so both rows update.
        subscribeAdapter.notifyItemChanged(subscribeAdapter.selectedPosition)
        subscribeAdapter.selectedPosition = selectedIndex
        subscribeAdapter.notifyItemChanged(selectedIndex)

        // defaultPurchase was taken from this list, so indexOf finds it. The -1 fallback below
        // scrolls to the start.
        val index = purchaseList.indexOf(defaultPurchase)

        dataBinding.recyclerView.smoothScrollToPosition(if (index == -1) 0 else index)

        mSubscribeBannerAdapter.purchaseInfo = defaultPurchase

        // Both banner pages show the price, so both are refreshed.
        mSubscribeBannerAdapter.notifyItemChanged(0)
        mSubscribeBannerAdapter.notifyItemChanged(1)

        // When a free-trial item was chosen automatically, the llGo subtitle is left unchanged.
        if (!autoSelect){
            updateSubtitle()
        }

        EventBus.getDefault().post(MessageEvent(75, 1, defaultPurchase))
    }




    /**
     * 设置 lite、pro、stripe、paypal 商品列表
     * @param purchaseListDataLite lite 列表数据
     * @param purchaseListDataPro pro 列表数据
     * @param stripPurchaseList stripe 列表数据
     * @param paypalPurchaseList paypal 列表数据
     */
    fun setPurchaseLists(
        purchaseListDataLite: ArrayList<PurchaseInfoBean>,
        purchaseListDataPro: ArrayList<PurchaseInfoBean>,
        stripPurchaseList: List<PurchaseInfoBean>,
        paypalPurchaseList: List<PurchaseInfoBean>
    ) {
        //lite 列表
        liteList = purchaseListDataLite
        // The lists are kept so that refreshSelection can rebuild from them on later page changes.
        // The Stripe and PayPal lists are only stored here. Calling this before initData would
        // touch the uninitialised mSubscribeBannerAdapter.
        proList = purchaseListDataPro
        this.stripPurchaseList = stripPurchaseList
        this.paypalPurchaseList = paypalPurchaseList

        // Lite uses non-compact rows on banner page 0, and pro uses compact rows on page 1. A mode
        // change redraws all rows before selectPurchase fills the list.
        if (isLiteSelected){
            if (subscribeAdapter.compactMode){
                subscribeAdapter.compactMode = false
                subscribeAdapter.notifyDataSetChanged()
            }

            selectPurchase(purchaseListDataLite)
            dataBinding.banner.setCurrentItem(0, true)

        }else {
            if (!subscribeAdapter.compactMode){
                subscribeAdapter.compactMode = true
                subscribeAdapter.notifyDataSetChanged()
            }

            selectPurchase(purchaseListDataPro)
            dataBinding.banner.setCurrentItem(1, true)

        }


    }
    /**
     * Holds the most recent fade animator and is overwritten on every fadeImage call.
     */
    var alphaAnimator: ObjectAnimator? = null
    /**
     * Reads the selected bean from the adapter's j. A -1 position or any exception from the lookup
     * returns without touching the button.
     */
    fun updateSubtitle() {
        //获取选中的Item
        val selectedPosition = subscribeAdapter.selectedPosition
        val purchaseInfoBean: PurchaseInfoBean? = if (selectedPosition != -1) {
            try {
                subscribeAdapter.data[selectedPosition]
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }

        if (purchaseInfoBean == null) {
            return
        }
        //设置副标题
        dataBinding.llGo.isVisible = true
        // isInvisible hides the details but keeps their layout space.
        dataBinding.subscriptionDetailsPp.isInvisible = true

        dataBinding.llGo.setSubTitleWithoutBackground(requireActivity().run {
            // Week types map to 1, month types to 2, season types to 3 and year types to 4. This
            // code goes to formatDailyPrice. Any other memberType gives -1, which leaves the
            // subtitle empty.
            val endTimeSuffixResId = when (purchaseInfoBean.memberType) {
                EnumVipLeave.PRO_WEEK_DISCOUNT.value,
                EnumVipLeave.PRO_DISCOUNT_WEEK.value,
                EnumVipLeave.NORMAL_WEEK.value,
                    -> 1

                EnumVipLeave.PRO_MONTH.value,
                EnumVipLeave.NORMAL_MONTH.value, EnumVipLeave.PRO_NEW_MONTH.value,
                    -> 2

                EnumVipLeave.PRO_SEASON.value, EnumVipLeave.NORMAL_SEASON.value,
                    -> 3

                EnumVipLeave.PRO_YEAR.value, EnumVipLeave.NORMAL_YEAR.value, EnumVipLeave.NORMAL_YEAR_TRIAL.value,EnumVipLeave.PRO_NEW_YEAR.value,
                    -> 4

                else -> -1
            }
            var animatorText = ""

            if (endTimeSuffixResId != -1) {
                //获得地区货币代码
                val getMicros = purchaseInfoBean.priceAmountMicros ?: 0L
                val getCurrencyCode = purchaseInfoBean.priceCurrencyCode
                val dailyPrice = SubscribeUtils.formatDailyPrice(
                        endTimeSuffixResId,
                        getMicros,
                        getCurrencyCode?:"",
                        true
                )
                // Only a non-empty formatted price fills str_daily_price; otherwise the subtitle
                // is set to empty text.
                if (!TextUtils.isEmpty(dailyPrice)) {
                    animatorText = String.format(getString(R.string.str_daily_price), dailyPrice)
                }
            }
            animatorText
        })

    }

    /**
     * 将banner中的 lite 和 pro 全部刷新
     */
    private fun refreshSelection(){

        //更新底部列表数据
        subscribeAdapter.setList(ArrayList<PurchaseInfoBean>())

        // The list is cleared first, so the other tier's options never show during the switch. The
        // selection is reset to -1 so that selectPurchase starts fresh, and the old row is
        // redrawn.
        val selectionPosition = subscribeAdapter.selectedPosition
        subscribeAdapter.selectedPosition =  -1
        subscribeAdapter.notifyItemChanged(selectionPosition)
        subscribeAdapter.notifyItemChanged(subscribeAdapter.selectedPosition)

        // Moving the banner here keeps it in step when the call comes from event 63 rather than
        // from a swipe.
        if (isLiteSelected) {
            dataBinding.banner.setCurrentItem(0)

            if (subscribeAdapter.compactMode){
                subscribeAdapter.compactMode = false
                subscribeAdapter.notifyDataSetChanged()
            }
            selectPurchase(liteList)
        }else {
            dataBinding.banner.setCurrentItem(1)
            if (!subscribeAdapter.compactMode){
                subscribeAdapter.compactMode = true
                subscribeAdapter.notifyDataSetChanged()
            }
            selectPurchase(proList)
        }
    }
}

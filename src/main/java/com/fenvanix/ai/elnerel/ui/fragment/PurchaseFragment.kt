/*
 * Runs the purchase screen. It copies its launch arguments into the view model, lays the page out
 * differently for VIP and free users, and passes billing results back to the view model.
 * newInstance writes five values into a Bundle that initViews reads back under the same keys, so
 * the keys must match in both places. initData hands every LiveData value to a PurchaseObserver or
 * EnhanceResultHandler built with a fixed index. The buy and restore clicks either open a purchase
 * dialog or fall back to checkPurchase, and onEvent turns an EventBus result into a posted result
 * and a user-info refresh.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.LocalPurchaseOrderBean
import com.fenvanix.ai.elnerel.base.viewmodel.BaseBillingViewModel
import com.fenvanix.ai.elnerel.databinding.FragmentPurchaseBinding
import com.fenvanix.ai.elnerel.enumModel.EnumGoogleProduct
import com.fenvanix.ai.elnerel.ui.activity.CoinsRecordActivity
import com.fenvanix.ai.elnerel.ui.adapter.PurchaseItemAdapter
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.util.business.CoinsUtils
import com.fenvanix.ai.elnerel.util.business.MemberInfoUtils
import com.fenvanix.ai.elnerel.util.business.PurchaseGroupUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.util.business.SubscribeUtils
import com.fenvanix.ai.elnerel.viewModel.PurchaseViewModel
import com.fenvanix.libMvvm.base.BaseFragment
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.ext.setupLinearRecyclerView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The billing connection started in initViews is ended in onDestroy. onEvent only gets events
 * because needsEventBus returns true.
 */
class PurchaseFragment:
        BaseFragment<FragmentPurchaseBinding, PurchaseViewModel>() {
    /**
     * Handed back by getViewModelClass so the base fragment can supply the typed viewModel used
     * throughout.
     */
    private val viewModelClass: Class<PurchaseViewModel> = PurchaseViewModel::class.java
    /**
     * Created in initViews. onClick and showGoButton read it only through null checks, so a click
     * that comes before setup does nothing.
     */
    var adapter: PurchaseItemAdapter? = null
    var dialog: AlertDialog? = null
    companion object {
        /**
         * jumpData, styleId, portraitStyleId, aiType and notEnough end up in purchaseSource,
         * sourceChannel, extraInfo, purchaseType and isProcessing.
         */
        fun newInstance(
            styleId: String,
            portraitStyleId: String,
            jumpData: Int,
            aiType: Int,
            notEnough: Boolean
        ): PurchaseFragment {
            val args = Bundle()
            val fragment = PurchaseFragment()
            args.putInt("jump_data", jumpData)
            args.putString("jump_style_id", styleId)
            args.putString("jump_portrait_styleId", portraitStyleId)
            args.putInt("jump_ai_type", aiType)
            args.putBoolean("jump_not_enough", notEnough)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_purchase
    }

    /**
     * The purchase state of the video discount product is checked before any observers are
     * attached.
     */
    override fun initData() {
        viewModel.checkProductPurchased(EnumGoogleProduct.PURCHASE_VIDEO_DISCOUNT.value)
        // Each value is passed to a new PurchaseObserver built with this fragment and an index
        // that differs per stream, and the observer is invoked at once. Keep each stream paired
        // with its own index.
        viewModel.productListLiveData.observe(this){
            PurchaseObserver(this, 2)(it)
        }
        viewModel.purchaseCancelLiveData.observe(this){
            PurchaseObserver(this, 0)(it)
        }
        viewModel.localOrderLiveData.observe(this) {
            PurchaseObserver(this, 3)(it)
        }
        viewModel.bannerLiveData.observeForever {
            PurchaseObserver(this, 4)(it)
        }
        viewModel.messageLiveData.observe(this) {
            // Messages are the only stream sent to EnhanceResultHandler instead of
            // PurchaseObserver.
            EnhanceResultHandler(2)(it)
        }
        viewModel.loadingLiveData.observe(this) {
            PurchaseObserver(this, 5)(it)
        }
        viewModel.restoreLiveData.observe(this){
            PurchaseObserver(this, 6)(it)
        }
    }

    override fun initViews() {
        viewModel.isSubscribed = true
        // A missing argument falls back to a default: false, 0, empty strings, and -1 for
        // purchaseType. For example, a fragment built without newInstance gets purchaseType -1.
        viewModel.isProcessing = arguments?.getBoolean("jump_not_enough", false) ?: false
        viewModel.purchaseSource = arguments?.getInt("jump_data", 0) ?: 0
        viewModel.sourceChannel = arguments?.getString("jump_style_id", "") ?: ""
        viewModel.extraInfo = arguments?.getString("jump_portrait_styleId", "") ?: ""
        viewModel.purchaseType = arguments?.getInt("jump_ai_type", -1) ?: -1
        bindClickListeners(
            R.id.text28,
            R.id.text35,
            R.id.purchase_button,
            R.id.ll_go,
            R.id.center_image_word16,
            R.id.purchaseTopArea,
            R.id.ll_spark_detail
        )

        // The VIP flag is read once here only for the adapter. The layout checks below call
        // isCurrentVip again.
        val isVip = AppLocalDataUtils.isCurrentVip()
        adapter = PurchaseItemAdapter(isVip)
        dataBinding.recyclerView.apply {
            setupLinearRecyclerView(LinearLayoutManager(requireActivity()))
            adapter = this@PurchaseFragment.adapter
        }

        // A tapped row becomes the selected plan, redrawn as selected, and reveals the go button.
        adapter?.setOnItemClickListener(FragmentItemClickListener(this, 0))

        // Runs after every view model field above is set, so billing work started here sees the
        // launch values.
        viewModel.startBillingConnection()

        if (!AppLocalDataUtils.isCurrentVip()) {
            // Only non-VIP users get group flag 6. For VIP users the view model's existing value
            // stays.
            viewModel.groupFlag = 6
        }

        val coins = CoinsUtils.getUserCoins()
        // With 30 coins the text becomes the insufficient_credits string, a full-width colon, then
        // 30.
        dataBinding.tvCoins.text = getString(R.string.insufficient_credits) + "：${coins}"
        val systemInfoBean = AppLocalDataUtils.getSystemInfo()
        // Falls back to 0 when system info or its weekProSendCoins is null. The same value fills
        // both format strings below.
        val vipSendCoins = systemInfoBean?.weekProSendCoins ?: 0

        val mineOneString = getString(R.string.unlock_vip_unlimited_access_and_ai_coins)
        dataBinding.purchaseBoldFour.text = String.format(mineOneString, vipSendCoins.toString())

        dataBinding.purchaseBoldTwo.text = CoinsUtils.getUserCoins().toString()

        dataBinding.tvMySpark.text = CoinsUtils.getUserCoins().toString()

        val mineTwoString = getString(R.string.reward_Coins)
        val freeCoins = vipSendCoins
        dataBinding.purchaseTextTwo.text = String.format(mineTwoString, freeCoins.toString())

        // Changed in both branches but applied only when it is reassigned after the if/else.
        val params = dataBinding.purchaseRowOne.layoutParams as LinearLayoutCompat.LayoutParams
        // VIP users get the top bar and spark count instead of the subscription block. The top-up
        // view is reported and the coin sum is loaded.
        if (AppLocalDataUtils.isCurrentVip()) {
            setGone(dataBinding.llSubscription)
            setVisible(dataBinding.rlTop)
            setGone(dataBinding.tvCoins)
            setVisible(dataBinding.tvMySpark)


            ReportUtils.reportEvent("topup_view")

            val marginBottom = resources.getDimensionPixelOffset(R.dimen.dp_12)
            params.topMargin = marginBottom

            // Only pro members see tvDesc. Non-pro VIPs still get purchase_mine_four set below on
            // the hidden view.
            if (MemberInfoUtils.isProMember()) {
                setVisible(dataBinding.tvDesc)
            } else {
                setGone(dataBinding.tvDesc)
            }

            dataBinding.purchaseRowOne.setBackgroundResource(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.paid_row_one, requireActivity()
                )
            )

            dataBinding.purchaseLayoutTwo.setBackgroundColor(
                requireActivity().getColor(
                    AppUseUtils.resolveThemeAttrResId(
                        R.attr.trans, requireActivity()
                        ))
            )

            dataBinding.tvCoins.setTextColor(
                requireActivity().getColor(
                    AppUseUtils.resolveThemeAttrResId(
                        R.attr.text_show, requireActivity()
                    )
                )
            )

            if (MemberInfoUtils.isProMember()) {
                dataBinding.tvDesc.text = getString(R.string.purchase_mine_two)
            } else {
                dataBinding.tvDesc.text = getString(R.string.purchase_mine_four)
            }

            viewModel.loadCoinsSum()
        } else {
            // 免费用户
            val layoutParams = dataBinding.purchaseScroll.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = resources.getDimensionPixelOffset(R.dimen.dp_8)
            dataBinding.purchaseScroll.layoutParams = layoutParams

            setVisible(dataBinding.llSubscription)
            setGone(dataBinding.tvCoins)
            setGone(dataBinding.tvMySpark)
            setGone(dataBinding.rlTop)
            params.topMargin = 0

            setGone(dataBinding.tvDesc)

            // Text groups B and C get the dark row colour. Row one and layout two share whichever
            // colour is chosen.
            val color = if (PurchaseGroupUtils.isTextGroupBOrC()) {
                AppUseUtils.resolveThemeAttrResId(R.attr.paid_row_two_dark, requireActivity())
            } else {
                AppUseUtils.resolveThemeAttrResId(R.attr.paid_row_two, requireActivity())
            }
            dataBinding.purchaseRowOne.setBackgroundColor(requireActivity().getColor(color))
            dataBinding.purchaseLayoutTwo.setBackgroundColor(requireActivity().getColor(color))

            // Both branches set the same icon. Only the coin text colour depends on the group.
            if (PurchaseGroupUtils.isTextGroupBOrC()) {
                dataBinding.tvCoins.setTextColor(requireActivity().getColor(AppUseUtils.resolveThemeAttrResId(R.attr.paid_row_two, requireActivity())))
                dataBinding.purchaseIconOne.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.ic_power, requireActivity()))
            } else {
                dataBinding.tvCoins.setTextColor(requireActivity().getColor(AppUseUtils.resolveThemeAttrResId(R.attr.text_show, requireActivity())))
                dataBinding.purchaseIconOne.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.ic_power, requireActivity()))
            }
        }
        dataBinding.purchaseRowOne.layoutParams = params


        // Right-to-left layouts use a mirrored discount background.
        if (AppUseUtils.isRtlLayout()) {
            // RTL
            dataBinding.purchaseBoldThree.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.bg_unlock_discount_rtl, requireActivity()))
        } else {
            // LTR
            dataBinding.purchaseBoldThree.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.bg_unlock_discount, requireActivity()))
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.text28 -> {
                AppIntentUtils.openTermsOfUse(requireActivity())
            }
            R.id.text35 -> {
                AppIntentUtils.openPrivacyPolicy(requireActivity())
            }
            R.id.purchase_button -> {
                ReportUtils.reportEvent("vip_click_topup_button")
                // Sent as a sticky event, so EventBus keeps it for subscribers that register
                // later.
                EventBus.getDefault().postSticky(
                    MessageEvent(63, 0, null)
                )
            }
            R.id.purchaseBack -> {
                requireActivity().finish()
            }
            R.id.ll_go,
            R.id.center_image_word16 -> {
                // Nothing happens when purchaseInfo is null.
                viewModel.purchaseInfo?.apply {
                    val item = SubscribeUtils.buildPurchaseCollect(this@PurchaseFragment.adapter?.getSelectedItem(),
                        viewModel.productDetailsList, viewModel.purchaseList)
                    // When the selected item, product details and purchases give an empty
                    // collection, checkPurchase runs and the return leaves onClick without showing
                    // a dialog.
                    if (BaseBillingViewModel.isPurchaseCollectEmpty(item)) {
                        checkPurchase()
                        return
                    }
                    item?.apply {
                        // The dialog gets a PurchaseObserver built with index 1 as its callback.
                        AppDialogUtils.showPurchaseSheet(requireActivity(),
                            item,  PurchaseObserver(this@PurchaseFragment, 1)
                        )
                    }
                }
            }
            R.id.ll_spark_detail -> {
                AppIntentUtils.openActivityOfClass(requireActivity(), CoinsRecordActivity::class.java)
            }
        }
    }

    override fun onDestroy() {
        // The safe call skips this when no billing manager exists. It runs before super.onDestroy.
        viewModel.billingManager?.endConnection()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        val msgType = messageEvent.type
        if (msgType == 79) {
            val msgObj = messageEvent.obj as Boolean
            if (msgObj) {
                // On success: the loading indicator is shown, the purchase is reported, result
                // code 1 is posted with empty texts, and user info is reloaded with (true, false).
                showLoading()
                val purchaseItem = viewModel.purchaseInfo
                ReportUtils.reportPurchase(purchaseItem)
                viewModel.postPurchaseResult(
                    1,
                    "",
                    ""
                )
                viewModel.getInfoByUser(true, false)
            } else {
                // A false result posts code 7 with a fixed cancellation message.
                viewModel.postPurchaseResult(
                    7,
                    "用户取消了",
                    ""
                )
            }
        }
    }

    override fun needsEventBus(): Boolean {
        // Returning true lets the base fragment register this fragment with EventBus.
        return true
    }

    override fun getViewModelClass(): Class<PurchaseViewModel> {
        return viewModelClass
    }

    fun hideLoading() {
        // hideLoading and showLoading only toggle cbLoading.
        setGone(dataBinding.cbLoading)
    }

    fun showLoading() {
        setVisible(dataBinding.cbLoading)
    }

    /**
     * A disabled pay type stops here with a toast. Otherwise the local order is always loaded with
     * false.
     */
    fun checkPurchase() {
        if (!SubscribeUtils.isPayTypeEnabled(viewModel.payType)) {
            showToast(getString(R.string.gplay))
            return
        }
        if (
            PurchaseGroupUtils.purchaseTotal?.groupId != null) {
            AppLogUtils.log(
                "分组信息",
                "上报通用页分组信息:" + viewModel.purchaseInfo?.memberType + "---" + viewModel.purchaseInfo?.price
            )
            viewModel.postPurchaseResult(
                -3,
                "", viewModel.payDescription
            )
        }
        viewModel.loadLocalOrder(false)
    }

    fun showGoButton() {
        // Both guards leave the buttons unchanged when there is no adapter or no selected item.
        if (adapter == null) {
            return
        }
        if (adapter?.getSelectedItem() == null) {
            return
        }
        setVisible(dataBinding.llGo)
        // INVISIBLE keeps row four's space in the layout, unlike GONE.
        dataBinding.purchaseRowFour.visibility = View.INVISIBLE
    }

    /** A delayed purchase state loads the product list again. */
    fun initDataCoroutine() {
        viewModel.loadPurchaseInfoList()
    }

    /** Sends the cached order's purchase to the server again. */
    fun retryCachePurchaseByThread(bean: LocalPurchaseOrderBean, isLoading: Boolean) {
        bean.restorePurchaseBean?.let { viewModel.requestConsumeResult(isLoading, it) }
    }

    /** Drops the cached order and goes on with the purchase check without it. */
    fun deleteCachePay() {
        AppLocalDataUtils.removeLocalOrder(viewModel.localOrder?.orderNo ?: "")
        viewModel.loadLocalOrder(false)
    }
}

/*
 * Runs a subscription page with two tiers, lite and pro, and keeps a two-page banner and a
 * horizontal product list in step with the flag liteSelected. initData picks the starting tier
 * from the launch arguments and stored flags, builds the banner (page changes flip the tier) and
 * starts an endless sliding animation. The host passes in product lists through setPurchaseLists.
 * switchSubscribeMode and updateProductList then swap the RecyclerView between two adapters, pick
 * a default product once per adapter, and refresh the banner, footer and daily price. Clicks and
 * the chosen product reach the host only as EventBus MessageEvents, and a type 63 event forces the
 * pro tier.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import android.animation.ObjectAnimator
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean
import com.fenvanix.ai.elnerel.databinding.FragmentGroupSubscribeBinding
import com.fenvanix.ai.elnerel.enumModel.EnumGoogleProduct
import com.fenvanix.ai.elnerel.enumModel.EnumPayType
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.ui.adapter.GroupProSubscribeAdapter
import com.fenvanix.ai.elnerel.ui.adapter.GroupSubscribeAdapter
import com.fenvanix.ai.elnerel.ui.adapter.SubscribeGroupBannerAdapter
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.CoinsUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.util.business.SubscribeUtils
import com.fenvanix.ai.elnerel.view.itemDecoration.SpacingItemDecoration
import com.fenvanix.libMvvm.base.BaseNoModelFragment
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.ext.setupRecyclerView
import com.fenvanix.libMvvm.util.LocalDataUtils
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The suppression covers the List-to-ArrayList casts in setPurchaseLists.
 */
@Suppress("UNCHECKED_CAST")
class SubscribeGroupFragment : BaseNoModelFragment<FragmentGroupSubscribeBinding>() {
    private var paypalPurchases: List<PurchaseInfoBean>? = null
    /**
     * True means the lite tier, shown on banner page 0; false means pro, on page 1. Every
     * rendering method reads it to choose the adapter and the list.
     */
    var liteSelected = false
    private var stripPurchases: List<PurchaseInfoBean>? = null
    private var animator: ObjectAnimator? = null
    /**
     * Each adapter keeps its own selectedPurchase and selectionActive, so switching tiers back and
     * forth keeps each tier's choice instead of falling back to the default.
     */
    val liteAdapter by lazy { GroupSubscribeAdapter() }
    val proAdapter  by lazy { GroupProSubscribeAdapter() }
    /**
     * The instance is kept so the same object can be removed before a new one is added; without
     * that, each list refresh would stack another spacing decoration.
     */
    private lateinit var spacingItemDecoration: SpacingItemDecoration
    lateinit var bannerAdapter: SubscribeGroupBannerAdapter
    /**
     * These stay empty until setPurchaseLists runs, so a tier switch before then passes an empty
     * list and updateProductList returns at once.
     */
    private var liteList=ArrayList<PurchaseInfoBean>()
    private var proList=ArrayList<PurchaseInfoBean>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_group_subscribe
    }

    override fun needsEventBus(): Boolean {
        return true
    }


    override fun initViews() {
    }

    override fun onDestroyView() {
        animator?.cancel()
        animator = null
        super.onDestroyView()
    }

    override fun initData() {
        // This first decoration uses 24dp spacing; the first updateProductList call removes it and
        // adds a 16dp one.
        spacingItemDecoration = SpacingItemDecoration(0, resources.getDimensionPixelSize(R.dimen.dimen_24dp))
        if (AppUseUtils.isRtlLayout()){
            dataBinding.footerText.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.bg_900, requireActivity()))
        }else{
            dataBinding.footerText.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.bg_block, requireActivity()))
        }
        arguments?.getInt("jump_data", 0)

        // A missing bundle or key both give 0. Algorithms in the image group open on pro. Any
        // other case opens on lite only when isDefaultLite() is 1 and subscribe_cancel is true, so
        // isDefaultLite 1 with the flag false still opens on pro.
        val algorithmId = arguments?.getInt("jump_algorithmId", 0) ?: 0
        if (EnhanceTypeUtils.isAlgorithmInImageGroup(algorithmId)) {
            liteSelected = false
            AppLogUtils.log("是否取消", "视频默认选中pro")
        } else {
            //其余流程，开启默认lite且取消过订阅时选中lite
            val isReport = LocalDataUtils.getBoolean("subscribe_cancel", false)
            liteSelected = AppLocalDataUtils.getSystemInfo()?.isDefaultLite == 1 && isReport
            AppLogUtils.log("是否取消", "其余默认选中---$isReport")
        }
        // This runs before the banner is built so the images already match the starting tier.
        updateSwitchImage()
        // The two placeholder strings give the banner exactly two pages, index 0 for lite and 1
        // for pro, which every tier check in this class relies on.
        bannerAdapter = SubscribeGroupBannerAdapter(requireActivity(), arrayListOf("", ""))
        dataBinding.banner.setStartPosition(if (liteSelected) 0 else 1).setAdapter(bannerAdapter)
            .addBannerLifecycleObserver(context as FragmentActivity)
            .setBannerGalleryEffect(8, 12, 1f)
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // Any page other than 0 counts as pro. Each page change reports an event and then
                // re-renders through switchSubscribeMode, which sets the banner to the page it is
                // already on.
                override fun onPageSelected(position: Int) {
                    if (position == 0) {
                        liteSelected = true
                        ReportUtils.reportEvent("vip_view_subs_lite")
                    } else {
                        liteSelected = false
                        ReportUtils.reportEvent("vip_view_subs_pro")
                    }
                    updateSwitchImage()
                    switchSubscribeMode()
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        SubscribeUtils.setTipsText(requireActivity(), dataBinding.imageWordView.getTextView())
        // 创建ObjectAnimator
        lifecycleScope.launch {
            // The short delay gives cardView time to be laid out so its width is not 0; without it
            // the animation's end point would collapse onto the start of the card. In RTL both
            // ends are negated so the image slides the other way.
            delay(50)
            animator = ObjectAnimator.ofFloat(
                dataBinding.imageOne, "translationX",
                if (AppUseUtils.isRtlLayout()) -resources.getDimensionPixelOffset(R.dimen.dimen_220dp)
                    .toFloat() else resources.getDimensionPixelOffset(R.dimen.dimen_220dp).toFloat(),
                if (AppUseUtils.isRtlLayout()) -dataBinding.cardView.width.toFloat() else dataBinding.cardView.width.toFloat()
            )
            // Each pass takes 1200 ms and repeats forever; the animator is kept in a field rather
            // than discarded.
            animator?.duration = 1200
            animator?.repeatCount = ObjectAnimator.INFINITE
            animator?.start()
        }
        // Each of these ids is routed to onClick below.
        bindClickListeners(R.id.text20,R.id.text21,R.id.text22,R.id.left_layout,R.id.container_layout,R.id.submit_button)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.text20 -> {
                AppIntentUtils.openTermsOfUse(requireActivity())
            }
            R.id.text21 -> {
                AppIntentUtils.openPrivacyPolicy(requireActivity())
            }
            R.id.text22 -> {
                // Restore sends type 60 with a null payload, leaving all handling to the
                // subscriber.
                EventBus.getDefault().post(MessageEvent(60, 0, null))
            }

            // Both layouts send type 61 with the EnumPayType.GOOGLE value, and submit_button sends
            // the same type with STRIPE, so the subscriber can tell the two paths apart only by
            // the payload.
            R.id.left_layout, R.id.container_layout -> {
                ReportUtils.reportEvent("vip_click_subs_button")
                EventBus.getDefault().post(MessageEvent(61,0, EnumPayType.GOOGLE.value))
            }
            R.id.submit_button -> {
                ReportUtils.reportEvent("vip_click_subs_button")
                EventBus.getDefault().post(MessageEvent(61,0, EnumPayType.STRIPE.value))
            }

        }
    }


    //切换回pro
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        // Only type 63 is handled. It selects pro and re-renders the same way a swipe to page 1
        // does, but reports no analytics event.
        when (messageEvent.type) {
            63 -> {
                liteSelected = false
                updateSwitchImage()
                switchSubscribeMode()
            }

        }
    }


    /**
     * 更新商品内容
     * 规则：
     * 1.取hot = 1 的产品
     * 2.选中成功后，滑动到选中的位置
     */
    fun updateProductList(list: ArrayList<PurchaseInfoBean>) {
        // An empty list returns before any adapter or view is touched, so the screen keeps its
        // current state.
        if (list.isEmpty()) return

        // 设置适配器
        if (liteSelected) {
            // Both branches rebuild the layout manager and attach an adapter on every call. The
            // click listener is given 1 for lite and 0 for pro.
            dataBinding.recyclerView.removeItemDecoration(spacingItemDecoration)
            spacingItemDecoration = SpacingItemDecoration(0, resources.getDimensionPixelSize(R.dimen.dimen_16dp))
            dataBinding.recyclerView.setupRecyclerView(
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false),
                liteAdapter
            )
            dataBinding.recyclerView.addItemDecoration(spacingItemDecoration)
            liteAdapter.setOnItemClickListener(SubscribeGroupItemClickListener(this,1))
        } else {
            dataBinding.recyclerView.removeItemDecoration(spacingItemDecoration)
            spacingItemDecoration = SpacingItemDecoration(0, resources.getDimensionPixelSize(R.dimen.dimen_16dp))
            dataBinding.recyclerView.setupRecyclerView(
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false),
                proAdapter
            )
            dataBinding.recyclerView.addItemDecoration(spacingItemDecoration)
            proAdapter.setOnItemClickListener(SubscribeGroupItemClickListener(this,0))

        }

        //欢迎人商品，取第一个
        val welcomeProduct: PurchaseInfoBean? = list.firstOrNull {
            // Only the pro branch uses the welcome product; the lite default skips it.
            it.productId == EnumGoogleProduct.PRO_WELCOME_MONTH.value || it.productId == EnumGoogleProduct.PRO_WELCOME_YEAR.value
        }


        //筛选hot == 1 的产品，取第一个
        val hotProduct: PurchaseInfoBean? = list.firstOrNull {
            it.hot == EnumSwitchState.SWITCH_OPEN.value
        }
        //先判断是否有欢迎人，再判断是否有hot 为1 的，默认选中第一个
        if (liteSelected) {
            // selectionActive makes the default pick happen only once per adapter, so later calls
            // keep the user's choice. Example for pro with [A(hot off), B(hot open), W(welcome
            // month)]: W is chosen; without W, B is chosen; with neither, A is chosen. Either way,
            // type 75 with arg 0 is then sent carrying that product.
            if (!liteAdapter.selectionActive) {
                val defaultProduct = hotProduct ?: list[0]
                if (liteAdapter.selectedPurchase != defaultProduct) {
                    liteAdapter.selectedPurchase = defaultProduct
                    liteAdapter.notifyDataSetChanged()
                }
                liteAdapter.selectionActive = true
                EventBus.getDefault().post(MessageEvent(75,0, defaultProduct))
            }
        } else {
            if (!proAdapter.selectionActive) {
                val defaultProduct = welcomeProduct ?: hotProduct ?: list[0]
                proAdapter.selectionActive=true
                if (proAdapter.selectedPurchase != defaultProduct) {
                    proAdapter.selectedPurchase = defaultProduct
                    proAdapter.notifyDataSetChanged()
                }
                EventBus.getDefault().post(MessageEvent(75,0, defaultProduct))
            }
        }

        val selectProduct = if (liteSelected) {
            liteAdapter.selectedPurchase
        } else {
            proAdapter.selectedPurchase
        }

        selectProduct?.let {

            dataBinding.tvDayPrice.visibility = View.VISIBLE

            if (liteSelected) {
                dataBinding.footerText.visibility = View.GONE

            } else {
                dataBinding.footerText.visibility = View.VISIBLE
                dataBinding.footerText.text = String.format(
                    getString(R.string.google_join_tip),
                    CoinsUtils.getSendCoinsForProduct(selectProduct.productId ?: "").toString()
                )
            }


            // indexOf matches by equals. If the selected product is not in this list (-1), the
            // list scrolls to position 0 instead.
            val index = list.indexOf(selectProduct)

            index.let { scrollIndex ->
                val targetIndex = if (scrollIndex == -1) 0 else scrollIndex
                dataBinding.recyclerView.post { dataBinding.recyclerView.smoothScrollToPosition(targetIndex) }
            }

            // Both banner pages get the same purchaseInfo and are redrawn, so whichever page is
            // visible shows the current product.
            bannerAdapter.purchaseInfo = selectProduct
            bannerAdapter.notifyItemChanged(0)
            bannerAdapter.notifyItemChanged(1)
            showDayPrice()
        }


        // After the first non-empty list, the left layout is hidden and the product list is shown.
        dataBinding.leftLayout.visibility = View.GONE
        dataBinding.recyclerView.visibility = View.VISIBLE

        if (liteSelected) {
            liteAdapter.setList(list)  // 设置数据到适配器
        } else {
            proAdapter.setList(list)  // 设置数据到适配器
        }



    }


    /**
     * 平台请求成功，设置liteList，proList，并通过eventBus发送选中的商品
     */
    fun setPurchaseLists(liteList: List<PurchaseInfoBean>, proList: List<PurchaseInfoBean>,
                         stripPurchaseList: List<PurchaseInfoBean>, paypalPurchaseList: List<PurchaseInfoBean>) {

        // These casts need the caller to pass ArrayList instances. A cast keeps the same object,
        // so later changes the caller makes to those lists are seen here.
        this.liteList = liteList as ArrayList<PurchaseInfoBean>
        this.proList = proList as ArrayList<PurchaseInfoBean>
        this.stripPurchases = stripPurchaseList
        this.paypalPurchases = paypalPurchaseList

        //更新lite和pro
        if (liteSelected) {
            updateProductList(this.liteList)
            dataBinding.banner.setCurrentItem(0, true)
        } else {
            updateProductList(this.proList)
            dataBinding.banner.setCurrentItem(1, true)
        }

        //获取到商品列表，post商品回调给 外层支付
        EventBus.getDefault().post(
            MessageEvent(
                75,1, if (liteSelected) liteAdapter.selectedPurchase else proAdapter.selectedPurchase
            )
        )

    }


    /**
     * 开关依赖更新图片
     */
    fun updateSwitchImage() {
        // Only images two and three change. Image three comes from a theme attribute, so it
        // follows the active theme.
        if (liteSelected) {
            dataBinding.imageThree.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.ic_group_image_five, requireActivity()))
            dataBinding.imageTwo.setImageResource(R.mipmap.ic_group1_two)
        } else {
            dataBinding.imageThree.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.ic_group_image_three, requireActivity()))
            dataBinding.imageTwo.setImageResource(R.mipmap.ic_group1_two1)
        }
    }

    /**
     * 显示每日价格
     */
    fun showDayPrice() {
        // With no product selected yet, this returns silently and leaves the loading view as it
        // is. Otherwise it shows the price area, hides the loader and hands the daily price to
        // SubscribeUtils.
        var selectProduct = if (liteSelected) {
            liteAdapter.selectedPurchase
        } else {
            proAdapter.selectedPurchase
        }
        selectProduct ?: return

        dataBinding.rightLayout.visibility = View.VISIBLE
        dataBinding.priceLoadingView.visibility = View.GONE
        SubscribeUtils.bindDailyPriceMicros(requireActivity(), selectProduct, dataBinding.tvDayPrice)
    }

    /**
     * 开关切换
     */
    fun switchSubscribeMode() {
        // 切换选中状态并刷新横幅
        bannerAdapter.tagHidden = liteSelected
        // tagHidden is true on lite. After the redraw, the banner moves to the tier's page and the
        // matching stored list is rendered.
        bannerAdapter.notifyItemChanged(0)
        bannerAdapter.notifyItemChanged(1)

        if (liteSelected) {
            dataBinding.banner.setCurrentItem(0)
            updateProductList(liteList)
        } else {
            dataBinding.banner.setCurrentItem(1)
            updateProductList(proList)
        }
    }


}

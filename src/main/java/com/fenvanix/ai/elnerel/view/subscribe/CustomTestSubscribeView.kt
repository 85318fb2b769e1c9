/*
 * Builds a subscription screen as a vertical layout: a Lite/Pro tab row, a horizontal list of paid
 * plans, a banner of benefit pages with a matching background image, two strips that follow the
 * banner's page, and a pulsing button. The host hands over both plan lists through setPayInfoList,
 * and the tab state mIsLite picks which list feeds the plan adapter. Choosing a plan, whether by
 * hot flag, first-item fallback or tap, rebuilds the nine benefit pages, binds the day price and
 * notifies the listener. The selected plan is kept in the plan adapter's payInfoBean and read back
 * with getSelectSubscribe. The launch source decides whether only Pro is offered, the tag margin
 * and a delayed jump to the sixth page, while the button animation repeats until stopAnim cancels
 * it.
 */
package com.fenvanix.ai.elnerel.view.subscribe

import com.fenvanix.ai.elnerel.callback.OnSubscribeChangeListener
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.PayListBean
import com.fenvanix.ai.elnerel.bean.SubscribeTestBean
import com.fenvanix.ai.elnerel.databinding.LayoutCustomSubscribeTestBinding
import com.fenvanix.ai.elnerel.ui.adapter.CustomSubscribeTestAdapter
import com.fenvanix.ai.elnerel.ui.adapter.MemberShipTestAdapter
import com.fenvanix.ai.elnerel.ui.adapter.PointTestAdapter
import com.fenvanix.ai.elnerel.ui.adapter.VipLeaveTestAdapter
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.util.DebugLog
import com.fenvanix.ai.elnerel.util.business.VipPriceHelper
import com.fenvanix.ai.elnerel.view.SpacingItemDecoration
import com.fenvanix.libMvvm.ext.init
import com.youth.banner.listener.OnPageChangeListener
import java.math.BigDecimal
import java.math.RoundingMode

class CustomTestSubscribeView : LinearLayoutCompat {

    /**
     * Assigned in initView before any other member touches a view, so every setup step depends on
     * that call coming first.
     */
    private lateinit var mDataBind: LayoutCustomSubscribeTestBinding
    /**
     * Besides listing the plans, this adapter holds the current selection in payInfoBean, which
     * setRecyclerData, the item click, setTitleSelect and getSelectSubscribe all read or write.
     */
    private val mCustomSubscribeTestAdapter = CustomSubscribeTestAdapter()
    private lateinit var mVipLeaveTestAdapter: VipLeaveTestAdapter
    /**
     * Lite and Pro plan lists stay empty until setPayInfoList replaces them with the caller's list
     * objects. Tab switches then read whichever list is current.
     */
    private var subscribeList: MutableList<PayListBean> = ArrayList()
    private var subscribeProList: MutableList<PayListBean> = ArrayList()
    /**
     * Only the source constructor assigns this; the attribute-set constructors never do, so the
     * source checks in initView see no launch source from them.
     */
    private var mSource: String = ""
    /**
     * Both lazy adapters get the same benefit list in setMemberShipData, and both are moved to the
     * banner's page in onPageSelected.
     */
    private val mMemberShipTestAdapter by lazy { MemberShipTestAdapter() }
    private val mSubscribePointAdapter by lazy { PointTestAdapter(false) }
    /**
     * True while the Lite tab is shown. It is set from isOnlyShowPro during construction, then by
     * the tab clicks.
     */
    private var mIsLite = true
    /**
     * One list object serves as the banner adapter's pages and is also handed to both strip
     * adapters. setMemberShipData clears and refills it with nine entries on every plan or tab
     * change.
     */
    private val mSubscribeTestBean = ArrayList<SubscribeTestBean>()
    private var mAnimatorSet: AnimatorSet? = null
    /**
     * Indexed by banner position in onPageSelected, so it must hold at least as many entries as
     * there are benefit pages; both hold nine.
     */
    private val mBgList = ArrayList<Int>()

    /**
     * Used for creation from code. mSource is stored before initView because initView reads it for
     * the Pro-only check, the tag margin and the default selection.
     */
    constructor(context: Context, source: String) : super(context) {
        mSource = source
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        val layoutInflater = LayoutInflater.from(context)
        // Inflates into this view with attachToRoot true, so the layout's views become children of
        // this LinearLayoutCompat.
        mDataBind = DataBindingUtil.inflate(
            layoutInflater, R.layout.layout_custom_subscribe_test,
            this,
            true
        )
        setSubscribeRecycler()
        setMemberShipRecycler()
        setPointRecycler()
        setTagMargin()
        setBgListData()
        setBannerView()
        // Only schedules the jump to page 5. The benefit pages themselves are first built later,
        // by setTitleSelect at the end of this method.
        setDefaultSelect()
        VipPriceHelper.bindPayFailedNotice(context, mDataBind.tvNotice)
        setAnimation()
        mDataBind.llLite.setOnClickListener {
            mIsLite = true
            setTitleSelect()
        }
        mDataBind.llPro.setOnClickListener {
            mIsLite = false
            setTitleSelect()
        }
        // For Pro-only sources and VIP users the Lite tab is forced off and the tag row is hidden
        // with INVISIBLE, which keeps its space in the layout.
        if (isOnlyShowPro()) {
            mIsLite = false
            mDataBind.llTag.visibility = INVISIBLE
        } else {
            mIsLite = true
            mDataBind.llTag.visibility = VISIBLE
        }
        // At construction both plan lists are still empty, so this call clears the selection and
        // builds the benefit pages with no plan chosen.
        setTitleSelect()
    }

    /**
     * True for four named sources or when AppPrefs reports a VIP. The same check runs again in
     * setPayInfoList to pick which list to show.
     */
    private fun isOnlyShowPro() =
        mSource == "home_video_enhance_to_vip" || mSource == "video_enhance_expire" || mSource == "ai_prediction_baby_expire" || mSource == "ai_prediction_baby" || AppPrefs.isVip()

    private fun setAnimation() {
        mAnimatorSet = AnimatorSet()

        // Scales the button from 1 down to 0.94 and back over 2000 ms on each axis.
        val scaleX = ObjectAnimator.ofFloat(mDataBind.llGo, "scaleX", 1f, 0.94f, 1f).setDuration(2000)
        val scaleY = ObjectAnimator.ofFloat(mDataBind.llGo, "scaleY", 1f, 0.94f, 1f).setDuration(2000)
        mAnimatorSet?.playTogether(scaleX, scaleY)
        // -1 is ValueAnimator.INFINITE, so the set never finishes on its own; only stopAnim ends
        // it.
        scaleX.repeatCount = -1
        scaleY.repeatCount = -1
        mAnimatorSet?.start()
    }

    private fun setBannerSize() {
        // Available width is the screen width minus the 12 and 48 margin dimensions, in pixels.
        val ww = ScreenUtils.getScreenWidth() - resources.getDimensionPixelSize(R.dimen.margin_12) - resources.getDimensionPixelSize(R.dimen.margin_48)
        // 460/654 is about 0.7033, and dividing to two places with RoundingMode.DOWN gives exactly
        // 0.70.
        val ratio = BigDecimal("460").divide(BigDecimal("654"), 2, RoundingMode.DOWN)
        // Despite its name this is the banner height. If ww were 1000 px, it would be 1000 × 0.70
        // = 700, and toInt drops any fraction.
        val width = BigDecimal(ww).multiply(ratio)
        // The cast assumes the banner's parent in the layout is a LinearLayoutCompat; any other
        // parent would throw ClassCastException here.
        val layoutParams = mDataBind.banner.layoutParams as LinearLayoutCompat.LayoutParams
        layoutParams.height = width.toInt()
        mDataBind.banner.layoutParams = layoutParams
    }

    private fun setBannerView() {
        setBannerSize()
        mVipLeaveTestAdapter = VipLeaveTestAdapter(context, mSubscribeTestBean)
        // Casting context to FragmentActivity means the view must be created with a
        // FragmentActivity context, or construction fails.
        mDataBind.banner.setAdapter(mVipLeaveTestAdapter)
            .addBannerLifecycleObserver(context as FragmentActivity)
            .setBannerGalleryEffect(24, 24, 8, 0f)
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                    DebugLog.log("监听banner滚动", "状态变化了:$state")
                }

                override fun onPageScrolled(
                    position: Int, positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    DebugLog.log("监听banner滚动", "滚动了")
                }

                // Keeps the page-indexed views in step with the banner: background image,
                // highlighted strip item with scroll, and point indicator all follow the same
                // position.
                override fun onPageSelected(position: Int) {
                    DebugLog.log("监听banner滚动", "选中了")
                    mDataBind.ivBgImage.setImageResource(mBgList[position])
                    mMemberShipTestAdapter.setCurrentPosition(position)
                    mDataBind.recyclerShip.smoothScrollToPosition(position)
                    mSubscribePointAdapter.setCurrentPosition(position)
                }
            })
    }

    private fun setBgListData() {
        mBgList.add(R.mipmap.icon_subscribe_test_bg_1)
        mBgList.add(R.mipmap.icon_subscribe_test_bg_2)
        mBgList.add(R.mipmap.icon_subscribe_test_bg_3)
        mBgList.add(R.mipmap.icon_subscribe_test_bg_4)
        mBgList.add(R.mipmap.icon_subscribe_test_bg_5)
        // The sixth and seventh images swap with mIsLite as read when this runs. This mirrors
        // setMemberShipData, where the batch and video entries swap places at indices 5 and 6
        // between the tabs.
        if (mIsLite) {
            mBgList.add(R.mipmap.icon_subscribe_test_bg_6)
            mBgList.add(R.mipmap.icon_subscribe_test_bg_7)
        } else {
            mBgList.add(R.mipmap.icon_subscribe_test_bg_7)
            mBgList.add(R.mipmap.icon_subscribe_test_bg_6)
        }
        mBgList.add(R.mipmap.icon_subscribe_test_bg_8)
        mBgList.add(R.mipmap.icon_subscribe_test_bg_9)
    }

    private fun setDefaultSelect() {
        // These four sources are also Pro-only in isOnlyShowPro, so page 5 is the Pro list's
        // video-enhance entry.
        if (mSource == "video_enhance_expire"
            || mSource == "home_video_enhance_to_vip"
            || mSource == "ai_prediction_baby"
            || mSource == "ai_prediction_baby_expire"
        ) {
            // The jump is posted 100 ms later on the current thread's looper, after construction
            // returns. The !! throws if the view is built on a thread without a looper.
            Handler(Looper.myLooper()!!).postDelayed({
                mDataBind.banner.setCurrentItem(5, false)
                mMemberShipTestAdapter.setCurrentPosition(5)
                // The strip is scrolled to index 6, one past the selected item, while the other
                // three move to 5.
                mDataBind.recyclerShip.scrollToPosition(6)
                mSubscribePointAdapter.setCurrentPosition(5)
            }, 100)
        }
    }

    private fun setMemberShipData() {
        mSubscribeTestBean.clear()
        // May be null when no plan is selected yet; it only feeds the weekly-product check below.
        val payInfoBean = mCustomSubscribeTestAdapter.payInfoBean
        // The first five entries are the same on both tabs and always pass true as the boolean
        // argument.
        mSubscribeTestBean.add(
            SubscribeTestBean(
                R.mipmap.icon_equity_image_0,
                context.getString(R.string.membership_rights_all_free_enhance_b),
                true,
                0,
                R.mipmap.icon_permission_1_normal,
                R.mipmap.icon_permission_1_sel
            )
        )
        mSubscribeTestBean.add(
            SubscribeTestBean(
                R.mipmap.icon_equity_image_1,
                context.getString(R.string.membership_rights_all_advance_tools_b),
                true,
                1,
                R.mipmap.icon_permission_2_normal,
                R.mipmap.icon_permission_2_sel
            )
        )
        mSubscribeTestBean.add(
            SubscribeTestBean(
                R.mipmap.icon_equity_image_2,
                context.getString(R.string.membership_rights_all_ai_filter_b),
                true,
                2,
                R.mipmap.icon_permission_3_normal,
                R.mipmap.icon_permission_3_sel
            )
        )
        mSubscribeTestBean.add(
            SubscribeTestBean(
                R.mipmap.icon_equity_image_5,
                context.getString(R.string.membership_rights_all_no_ad_b),
                true,
                0,
                R.mipmap.icon_permission_4_normal,
                R.mipmap.icon_permission_4_sel
            )
        )
        mSubscribeTestBean.add(
            SubscribeTestBean(
                R.mipmap.icon_equity_image_6,
                context.getString(R.string.membership_rights_no_watermark_b),
                true,
                0,
                R.mipmap.icon_permission_5_normal,
                R.mipmap.icon_permission_5_sel
            )
        )
        val isWeeklyProduct = VipPriceHelper.isWeeklyProduct(payInfoBean?.googleProductId)
        // Lite order is batch, video, AI photo, new features, with the boolean false except for
        // batch enhance on a non-weekly plan. Pro puts video first, then batch and AI photo, which
        // are false only on a weekly plan.
        if (mIsLite) {
            if (isWeeklyProduct) {
                mSubscribeTestBean.add(
                    SubscribeTestBean(
                        R.mipmap.icon_equity_image_3,
                        context.getString(R.string.membership_rights_pro_batch_enhance_b),
                        false,
                        1,
                        R.mipmap.icon_permission_6_normal,
                        R.mipmap.icon_permission_6_sel
                    )
                )
            } else {
                mSubscribeTestBean.add(
                    SubscribeTestBean(
                        R.mipmap.icon_equity_image_3,
                        context.getString(R.string.membership_rights_pro_batch_enhance_b),
                        true,
                        1,
                        R.mipmap.icon_permission_6_normal,
                        R.mipmap.icon_permission_6_sel
                    )
                )
            }
            mSubscribeTestBean.add(
                SubscribeTestBean(
                    R.raw.video_equity,
                    context.getString(R.string.membership_rights_pro_video_enhance_b),
                    false,
                    3,
                    R.mipmap.icon_permission_7_normal,
                    R.mipmap.icon_permission_7_sel
                )
            )
            mSubscribeTestBean.add(
                SubscribeTestBean(
                    R.mipmap.icon_equity_image_4,
                    context.getString(R.string.membership_rights_pro_ai_photo_b),
                    false,
                    2,
                    R.mipmap.icon_permission_8_normal,
                    R.mipmap.icon_permission_8_sel
                )
            )
            mSubscribeTestBean.add(
                SubscribeTestBean(
                    R.mipmap.icon_equity_image_7,
                    context.getString(R.string.membership_rights_pro_new_features_b),
                    false,
                    0,
                    R.mipmap.icon_permission_9_normal,
                    R.mipmap.icon_permission_9_sel
                )
            )
        } else {
            mSubscribeTestBean.add(
                SubscribeTestBean(
                    R.raw.video_equity,
                    context.getString(R.string.membership_rights_pro_video_enhance_b),
                    true,
                    3,
                    R.mipmap.icon_permission_7_normal,
                    R.mipmap.icon_permission_7_sel
                )
            )
            if (isWeeklyProduct) {
                mSubscribeTestBean.add(
                    SubscribeTestBean(
                        R.mipmap.icon_equity_image_3,
                        context.getString(R.string.membership_rights_pro_batch_enhance_b),
                        false,
                        1,
                        R.mipmap.icon_permission_6_normal,
                        R.mipmap.icon_permission_6_sel
                    )
                )
                mSubscribeTestBean.add(
                    SubscribeTestBean(
                        R.mipmap.icon_equity_image_4,
                        context.getString(R.string.membership_rights_pro_ai_photo_b),
                        false,
                        2,
                        R.mipmap.icon_permission_8_normal,
                        R.mipmap.icon_permission_8_sel
                    )
                )
            } else {
                mSubscribeTestBean.add(
                    SubscribeTestBean(
                        R.mipmap.icon_equity_image_3,
                        context.getString(R.string.membership_rights_pro_batch_enhance_b),
                        true,
                        1,
                        R.mipmap.icon_permission_6_normal,
                        R.mipmap.icon_permission_6_sel
                    )
                )
                mSubscribeTestBean.add(
                    SubscribeTestBean(
                        R.mipmap.icon_equity_image_4,
                        context.getString(R.string.membership_rights_pro_ai_photo_b),
                        true,
                        2,
                        R.mipmap.icon_permission_8_normal,
                        R.mipmap.icon_permission_8_sel
                    )
                )
            }
            mSubscribeTestBean.add(
                SubscribeTestBean(
                    R.mipmap.icon_equity_image_7,
                    context.getString(R.string.membership_rights_pro_new_features_b),
                    true,
                    0,
                    R.mipmap.icon_permission_9_normal,
                    R.mipmap.icon_permission_9_sel
                )
            )
        }
        // Each path adds exactly nine entries, matching the nine background images indexed by
        // page.
        mMemberShipTestAdapter.setList(mSubscribeTestBean)
        mSubscribePointAdapter.setList(mSubscribeTestBean)
    }

    private fun setMemberShipRecycler() {
        mDataBind.recyclerShip.addItemDecoration(
            SpacingItemDecoration(
                0,
                resources.getDimensionPixelSize(R.dimen.margin_8)
            )
        )
        mDataBind.recyclerShip.init(
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false), mMemberShipTestAdapter
        )
        // A tap moves the banner without smooth scrolling; the strip's highlight is set here
        // directly.
        mMemberShipTestAdapter.setOnItemClickListener { _, _, position ->
            mMemberShipTestAdapter.setCurrentPosition(position)
            mDataBind.banner.setCurrentItem(position, false)
        }
    }

    private fun setPointRecycler() {
        mDataBind.recyclerPoint.init(
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false), mSubscribePointAdapter
        )
    }

    /**
     * Every plan with hot == 1 becomes the selection in turn, with pages rebuilt, price bound and
     * listener notified. With plans A, B(hot) and C(hot), the listener fires for B and then C, and
     * C stays selected.
     */
    private fun setRecyclerData(list: List<PayListBean>) {
        list.forEach { payListBean ->
            if (payListBean.hot == 1) {
                mCustomSubscribeTestAdapter.payInfoBean = payListBean
                setMemberShipData()
                VipPriceHelper.bindDayPrice(context, payListBean, mDataBind.tvDayPrice)
                onSubscribeChangeListener?.onSubscribeChanged(payListBean)
            }
        }
        // If no hot plan was found and nothing was selected before, the first plan is chosen.
        // setTitleSelect clears the selection beforehand; setPayInfoList does not.
        if (mCustomSubscribeTestAdapter.payInfoBean == null) {
            if (list.size > 0) {
                val payListBean = list[0]
                mCustomSubscribeTestAdapter.payInfoBean = payListBean
                setMemberShipData()
                VipPriceHelper.bindDayPrice(context, payListBean, mDataBind.tvDayPrice)
                onSubscribeChangeListener?.onSubscribeChanged(payListBean)
            }
        }
        // Undoes setErrorView even for an empty list, which leaves an empty plan list visible and
        // no selection.
        mDataBind.llError.visibility = GONE
        mDataBind.recyclerView.visibility = VISIBLE
        mCustomSubscribeTestAdapter.setList(list)
    }

    private fun setSubscribeRecycler() {
        mDataBind.recyclerView.init(
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false),
            mCustomSubscribeTestAdapter
        )
        mDataBind.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                0,
                resources.getDimensionPixelSize(R.dimen.margin_24)
            )
        )

        // Taking a plan by tap runs the same four selection steps as setRecyclerData. The cast
        // assumes every adapter item is a PayListBean.
        mCustomSubscribeTestAdapter.setOnItemClickListener { _, _, position ->
            val payListBean = mCustomSubscribeTestAdapter.data[position] as PayListBean
            mCustomSubscribeTestAdapter.payInfoBean = payListBean
            setMemberShipData()
            VipPriceHelper.bindDayPrice(context, payListBean, mDataBind.tvDayPrice)
            onSubscribeChangeListener?.onSubscribeChanged(payListBean)
        }
    }

    private fun setTagMargin() {
        val layoutParams = mDataBind.llTag.layoutParams as LayoutParams
        // The splash source gets the 28 margin dimension; every other source gets 35.
        layoutParams.topMargin = if (mSource == "splash_to_vip") {
            resources.getDimensionPixelOffset(R.dimen.margin_28)
        } else {
            resources.getDimensionPixelOffset(R.dimen.margin_35)
        }
        mDataBind.llTag.layoutParams = layoutParams
    }

    private fun setTitleSelect() {
        // Emptying the list and the selection first lets the fallback in setRecyclerData pick a
        // plan from the newly shown tab.
        mCustomSubscribeTestAdapter.setList(ArrayList<PayListBean>())
        mCustomSubscribeTestAdapter.payInfoBean = null
        if (mIsLite) {
            mDataBind.tvLite.typeface = Typeface.create(mDataBind.tvLite.typeface, Typeface.BOLD)
            mDataBind.tvPro.typeface = Typeface.create(mDataBind.tvLite.typeface, Typeface.NORMAL)
            mDataBind.ivLitePoint.visibility = VISIBLE
            mDataBind.ivProPoint.visibility = INVISIBLE
            mCustomSubscribeTestAdapter.setIsPro(false)
            setRecyclerData(subscribeList)
        } else {
            mDataBind.tvLite.typeface = Typeface.create(mDataBind.tvLite.typeface, Typeface.NORMAL)
            mDataBind.tvPro.typeface = Typeface.create(mDataBind.tvLite.typeface, Typeface.BOLD)
            mDataBind.ivLitePoint.visibility = INVISIBLE
            mDataBind.ivProPoint.visibility = VISIBLE
            mCustomSubscribeTestAdapter.setIsPro(true)
            setRecyclerData(subscribeProList)
        }
        // Runs even when setRecyclerData selected nothing, so the benefit pages always match the
        // new tab.
        setMemberShipData()
    }

    /**
     * Returns null until a plan is selected, and again right after a tab switch to an empty list.
     */
    fun getSelectSubscribe(): PayListBean? {
        return mCustomSubscribeTestAdapter.payInfoBean
    }

    /**
     * Hides the plan list and shows the message. The next setRecyclerData call, from a tab switch
     * or setPayInfoList, reverses this.
     */
    fun setErrorView(msg: String) {
        mDataBind.llError.visibility = VISIBLE
        mDataBind.recyclerView.visibility = GONE
        mDataBind.tvErrorTitle.text = msg
    }

    /**
     * The list shown is picked by isOnlyShowPro, not by mIsLite. The selection is not cleared
     * first, so a hot plan or an earlier pick decides what stays selected.
     */
    fun setPayInfoList(subscribeList: MutableList<PayListBean>, subscribeProList: MutableList<PayListBean>) {
        this.subscribeList = subscribeList
        this.subscribeProList = subscribeProList
        //实现默认选中价格
        if (isOnlyShowPro()) {
            mCustomSubscribeTestAdapter.setIsPro(true)
            setRecyclerData(subscribeProList)
        } else {
            mCustomSubscribeTestAdapter.setIsPro(false)
            setRecyclerData(subscribeList)
        }
    }

    /**
     * 停止动画
     */
    fun stopAnim() {
        // mAnimatorSet is set during construction, so this cancels the repeating scale animation,
        // which otherwise never stops.
        mAnimatorSet?.cancel()
    }

    /**
     * Calls use ?., so selections made before a listener is set, including any during
     * construction, notify nobody.
     */
    private var onSubscribeChangeListener: OnSubscribeChangeListener? = null

    /** Told of each plan that becomes the selection, as the day price is bound for it. */
    fun setOnSubscribeChangeListener(listener: OnSubscribeChangeListener) {
        onSubscribeChangeListener = listener
    }

}

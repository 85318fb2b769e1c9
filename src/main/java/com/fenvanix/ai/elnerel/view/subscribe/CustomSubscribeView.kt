/*
 * Shows a subscription header above a two-page ViewPager2 with swiping turned off: page 0 holds a
 * plan list fragment and page 1 a PurchaseFragment. A single check,
 * PurchaseGroupUtils.isTextGroupBOrC, chooses both the header's theme colors and icons and which
 * list fragment is created, the group one or the plain one. The later methods depend on that
 * choice by type-checking fragments[0]. Constructor values are copied into fields before initView
 * so they reach the fragment arguments. updateTabSelection then shows the page picked by
 * groupStyle, while getSelectSubscribe and setErrorView reach into page 0 for the chosen plan or
 * to show an error.
 */
package com.fenvanix.ai.elnerel.view.subscribe

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean
import com.fenvanix.ai.elnerel.databinding.FragmentGroupSubscribeBinding
import com.fenvanix.ai.elnerel.databinding.FragmentSubscribeBinding
import com.fenvanix.ai.elnerel.databinding.LayoutCustomSubscribeBinding
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.ui.activity.SubscribeActivity
import com.fenvanix.ai.elnerel.ui.fragment.PurchaseFragment
import com.fenvanix.ai.elnerel.ui.fragment.SubscribeFragment
import com.fenvanix.ai.elnerel.ui.fragment.SubscribeGroupFragment
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.PurchaseGroupUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils

class CustomSubscribeView : LinearLayoutCompat {

    private lateinit var mDataBind: LayoutCustomSubscribeBinding

    /**
     * Purchase source value: it is compared with SUBSCRIBE_SPLASH to pick the tab margin and is
     * passed to both fragments. It stays 0 for views built from XML attributes.
     */
    private var source: Int = 0

    /**
     * Defaults to -1 when the view is built from attributes; forwarded unchanged to
     * PurchaseFragment.
     */
    private var selectedIndex: Int = -1

    private var styleId: String = ""

    private var portraitStyleId: String = ""

    private var algorithmId: Int = 0

    /**
     * Decides which page updateTabSelection shows: true gives page 1 and false gives page 0.
     */
    private var groupStyle: Boolean = false

    private var purchaseFlag: Boolean = false

    /**
     * Fixed order: index 0 is the plan list fragment and index 1 is the PurchaseFragment.
     * getSelectSubscribe and setErrorView depend on index 0.
     */
    private var fragments: ArrayList<Fragment> = ArrayList()

    constructor(
        activity: SubscribeActivity,
        source: Int,
        selectedIndex: Int,
        styleId: String,
        portraitStyleId: String,
        algorithmId: Int,
        groupStyle: Boolean,
        purchaseFlag: Boolean,
    ) : super(activity) {
        // The fields must be set before initView, which reads source, algorithmId, the style ids
        // and the other values when it builds the fragments. Reversing the order would pass the
        // defaults instead.
        this.source = source
        this.selectedIndex = selectedIndex
        this.styleId = styleId
        this.portraitStyleId = portraitStyleId
        this.groupStyle = groupStyle
        this.algorithmId = algorithmId
        this.purchaseFlag = purchaseFlag
        initView(activity)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // The attribute constructors leave every field at its default, so the fragments receive
        // source 0, algorithmId 0 and empty style ids.
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        mDataBind = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_custom_subscribe,
            this,
            true
        )
        // Both branches resolve theme attributes into color and drawable resources. The attribute
        // that colors the title and description in this branch colors the header background in the
        // other branch, and both icons always get the same drawable.
        if (PurchaseGroupUtils.isTextGroupBOrC()) {
            mDataBind.headerLayout.setBackgroundColor(
                this.context.getColor(
                    AppUseUtils.resolveThemeAttrResId(
                        R.attr.ai_face_process_mouth_item,
                        this.context
                    )
                )
            )
            mDataBind.titleText.setTextColor(
                this.context.getColor(
                    AppUseUtils.resolveThemeAttrResId(
                        R.attr.feedback_submit_button_4,
                        this.context
                    )
                )
            )
            mDataBind.descText.setTextColor(
                this.context.getColor(
                    AppUseUtils.resolveThemeAttrResId(
                        R.attr.feedback_submit_button_4,
                        this.context
                    )
                )
            )
            mDataBind.closeIcon.setImageResource(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.custom_subscribe_view_2,
                    this.context
                )
            )
            mDataBind.bannerIcon.setImageResource(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.custom_subscribe_view_2,
                    this.context
                )
            )
        } else {
            mDataBind.headerLayout.setBackgroundColor(
                this.context.getColor(
                    AppUseUtils.resolveThemeAttrResId(
                        R.attr.feedback_submit_button_4,
                        this.context
                    )
                )
            )
            mDataBind.titleText.setTextColor(
                this.context.getColor(
                    AppUseUtils.resolveThemeAttrResId(
                        R.attr.custom_subscribe_need_pro,
                        this.context
                    )
                )
            )
            mDataBind.descText.setTextColor(
                this.context.getColor(
                    AppUseUtils.resolveThemeAttrResId(
                        R.attr.custom_subscribe_need_pro,
                        this.context
                    )
                )
            )
            mDataBind.closeIcon.setImageResource(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.custom_subscribe_view,
                    this.context
                )
            )
            mDataBind.bannerIcon.setImageResource(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.custom_subscribe_view,
                    this.context
                )
            )
        }
        // The layout params are modified and then assigned back, because assigning them is what
        // makes the container apply the new top margin.
        val params = mDataBind.tabContainer.layoutParams as ConstraintLayout.LayoutParams
        if (source == EnumPurchaseSource.SUBSCRIBE_SPLASH.value) {
            params.topMargin = resources.getDimensionPixelOffset(2131166260)
        } else {
            params.topMargin = resources.getDimensionPixelOffset(2131166278)
        }
        mDataBind.tabContainer.layoutParams = params
        if (PurchaseGroupUtils.isTextGroupBOrC()) {
            // Both list fragments receive the same two arguments under the keys jump_data and
            // jump_algorithmId.
            fragments.add(SubscribeGroupFragment().apply {
                val bundle = Bundle()
                bundle.putInt("jump_data", source)
                bundle.putInt("jump_algorithmId", algorithmId)
                arguments = bundle
            })
        } else {
            fragments.add(SubscribeFragment().apply {
                val bundle = Bundle()
                bundle.putInt("jump_data", source)
                bundle.putInt("jump_algorithmId", algorithmId)
                arguments = bundle
            })
        }
        fragments.add(
            PurchaseFragment.newInstance(
                styleId,
                portraitStyleId,
                source,
                selectedIndex,
                purchaseFlag
            )
        )
        // The adapter returns the pre-built instances from fragments instead of creating new ones.
        // The cast requires the view's context to be a FragmentActivity; otherwise construction
        // throws ClassCastException.
        mDataBind.bannerPager.adapter =
            object : FragmentStateAdapter(this.context as FragmentActivity) {
                override fun getItemCount() = fragments.size
                override fun createFragment(position: Int) = fragments[position]
            }
        // With user input off, the page changes only through setCurrentItem in updateTabSelection.
        mDataBind.bannerPager.isUserInputEnabled = false
        // A limit of 2 covers both pages, so the hidden page stays created and keeps its state
        // when the pages switch.
        mDataBind.bannerPager.offscreenPageLimit = 2
        ReportUtils.reportEvent("vip_view_subs")
        // The plan tabs pass this view to SwitchClickListener, with index 0 for the yearly tab and
        // 1 for the monthly tab.
        mDataBind.yearlyPlan.setOnClickListener(SwitchClickListener(this, 0))
        mDataBind.monthlyPlan.setOnClickListener(SwitchClickListener(this, 1))
        // Called last so the first page shown already matches groupStyle.
        updateTabSelection()
    }

    /**
     * Typeface.create keeps the current family and changes only the style, so bold moves between
     * the title and the description. INVISIBLE keeps an icon's space, so the header does not shift
     * when the icons toggle.
     */
    fun updateTabSelection() {
        if (groupStyle) {
            mDataBind.descText.typeface =
                Typeface.create(mDataBind.descText.typeface, Typeface.NORMAL)
            mDataBind.titleText.typeface =
                Typeface.create(mDataBind.titleText.typeface, Typeface.BOLD)
            mDataBind.closeIcon.visibility = View.VISIBLE
            mDataBind.bannerIcon.visibility = View.INVISIBLE
            mDataBind.bannerPager.setCurrentItem(1)
        } else {
            mDataBind.bannerPager.setCurrentItem(0)
            mDataBind.titleText.typeface =
                Typeface.create(mDataBind.titleText.typeface, Typeface.NORMAL)
            mDataBind.descText.typeface =
                Typeface.create(mDataBind.descText.typeface, Typeface.BOLD)
            mDataBind.closeIcon.visibility = View.INVISIBLE
            mDataBind.bannerIcon.visibility = View.VISIBLE
        }
    }

    /**
     * Returns the plan chosen on page 0, or null when nothing is selected or the lookup fails.
     */
    fun getSelectSubscribe(): PurchaseInfoBean? {
        if (fragments[0] is SubscribeGroupFragment) {
            val liteFragment = fragments[0] as SubscribeGroupFragment
            // The group fragment keeps two adapters; liteSelected decides whose selectedPurchase is
            // returned.
            return if (liteFragment.liteSelected) {
                liteFragment.liteAdapter.selectedPurchase
            } else {
                liteFragment.proAdapter.selectedPurchase
            }
        } else {
            val subscribeFragment = fragments[0] as SubscribeFragment
            return subscribeFragment.subscribeAdapter.let {
                // A position of -1 means no selection and leads straight to null.
                if (it.selectedPosition == -1) {
                    null
                } else {
                    // Any failure is printed and turned into null. Examples are a position past
                    // the end of the list, such as position 3 with 2 items, or an item that is not
                    // a PurchaseInfoBean.
                    try {
                        it.data[it.selectedPosition] as PurchaseInfoBean
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
            }
        }
    }

    /**
     * Writes the error straight into page 0: the list is hidden with GONE and an error area is
     * shown with msg as its text. The group layout uses leftLayout and descriptionText, and the
     * plain layout uses errorLayout and errorText.
     */
    fun setErrorView(msg: String) {
        try {
            if (fragments[0] is SubscribeGroupFragment) {
                val liteFragment = fragments[0] as SubscribeGroupFragment

                (liteFragment.mDataBinding as FragmentGroupSubscribeBinding).leftLayout.visibility =
                    View.VISIBLE
                (liteFragment.mDataBinding as FragmentGroupSubscribeBinding).recyclerView.visibility =
                    View.GONE
                (liteFragment.mDataBinding as FragmentGroupSubscribeBinding).descriptionText.text =
                    msg
            } else {
                val subscribeFragment = fragments[0] as SubscribeFragment
                (subscribeFragment.mDataBinding as FragmentSubscribeBinding).loadingView.visibility =
                    View.VISIBLE
                (subscribeFragment.mDataBinding as FragmentSubscribeBinding).recyclerView.visibility =
                    View.GONE
                (subscribeFragment.mDataBinding as FragmentSubscribeBinding).errorText.text = msg
            }
        } catch (e: Exception) {
            // Any exception raised while reaching the fragment bindings is printed and swallowed.
            // Steps that ran before the failure stay applied.
            e.printStackTrace()
        }
    }

    /** A tap on one of the two plan tabs: index 1 shows the second page, any other the first. */
    class SwitchClickListener(private val view: CustomSubscribeView, private val index: Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            view.groupStyle = index == 1
            view.updateTabSelection()
        }
    }
}

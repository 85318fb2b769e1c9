/*
 * Binds each yearbook style tab to a row with an optional background image, a gender-filter button
 * and a horizontal list of style entries, each list backed by its own YearbookFilterItemAdapter.
 * convert sizes the image from the tab's style type, decides whether gender filtering applies,
 * pulses the button in a loop until it is tapped, then builds the nested adapter and its layout
 * manager. Nested adapters and animation sets are kept in maps keyed by layout position, so
 * getItemsForPosition returns what convert last bound for that row, and a tap on any button
 * cancels every stored animation. The "is_show_gender_button" flag in local storage stops the
 * pulse for all later binds once a tap clears it.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiYearbookModelTabBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.databinding.ItemYearbookFilterTypeBinding
import com.fenvanix.ai.elnerel.enumModel.EnumHomeStyle
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.util.AnimatorUtils
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.view.itemDecoration.ItemHomeDecoration
import com.fenvanix.libMvvm.callback.OnSingleClickListener
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.ext.setupRecyclerView
import com.fenvanix.libMvvm.util.LocalDataUtils
import com.fenvanix.libMvvm.view.HorizontalScrollListener

class YearbookFilterAdapter :
    BaseQuickAdapter<AiYearbookModelTabBean, BaseDataBindingHolder<ItemYearbookFilterTypeBinding>>(R.layout.item_yearbook_filter_type) {
    /**
     * Copied into each nested adapter when convert creates it, so setting it later only reaches
     * rows bound after that.
     */
    var clickListener: YearbookFilterItemAdapter.OnYearbookFilterItemClickListener? = null

    /**
     * Keyed by the holder's layout position at bind time; a rebind overwrites the entry and
     * nothing removes it.
     */
    val itemAdapters = mutableMapOf<Int, YearbookFilterItemAdapter>()
    /**
     * Filled only when a pulse animation starts; the click handler cancels every set here, not
     * only the tapped row's.
     */
    private val animatorSets = mutableMapOf<Int, AnimatorSet>()
    /**
     * 64 dp converted to pixels, for example 192 px at density 3.0; lazy because the adapter's
     * context is only read on first use.
     */
    private val baseMaxHeight by lazy { (64 * context.resources.displayMetrics.density).toInt() }

    /**
     * Returns the live data list of the nested adapter bound at that position, or a new empty list
     * if no row has been bound there.
     */
    fun getItemsForPosition(position: Int): MutableList<EnhanceInfoBean> {
        val adapter = itemAdapters[position]
        return adapter?.data ?: mutableListOf()
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemYearbookFilterTypeBinding>,
        item: AiYearbookModelTabBean
    ) {
        holder.dataBinding?.apply {
            val divider = vBottom
            val filterLayout = filterLayout
            val iconImage = ivBg
            val list = list
            tab = item
            val type = item.type ?: 0
            if (TextUtils.isEmpty(item.backgroundUrl)) {
                iconImage.setGone()
            } else {
                // Extra image height chosen by style type; unknown types, and a null type mapped
                // to 0, fall back to the vertical big height.
                val httpImageAddHeight = if (type == EnumHomeStyle.STYLE_HORIZONTAL_BIG.value) {
                    context.resources.getDimensionPixelOffset(R.dimen.home_image_h_big_height)
                } else if (type == EnumHomeStyle.STYLE_VERTICAL_BIG.value) {
                    context.resources.getDimensionPixelOffset(R.dimen.home_image_v_big_height)
                } else if (type == EnumHomeStyle.STYLE_VERTICAL_916.value) {
                    context.resources.getDimensionPixelOffset(R.dimen.home_image_v_big_916_height)
                } else if (type == EnumHomeStyle.STYLE_VERTICAL_BIG_916.value) {
                    context.resources.getDimensionPixelOffset(R.dimen.home_image_v_big_916_height_big)
                } else if (type == EnumHomeStyle.STYLE_SQUARE.value) {
                    context.resources.getDimensionPixelOffset(R.dimen.home_image_square_height)
                } else if (type == EnumHomeStyle.STYLE_VERTICAL.value) {
                    context.resources.getDimensionPixelOffset(R.dimen.home_image_v_height)
                } else if (type == EnumHomeStyle.STYLE_BIG_AND_SMALL.value) {
                    context.resources.getDimensionPixelOffset(R.dimen.home_image_big_small_height)
                } else if (type == EnumHomeStyle.STYLE_BIG_AND_SMALL_916.value) {
                    context.resources.getDimensionPixelOffset(R.dimen.home_image_big_small_height_916)
                } else {
                    context.resources.getDimensionPixelOffset(R.dimen.home_image_v_big_height)
                }
                // The cap is the 64 dp base plus the style's extra height.
                iconImage.maxHeight = baseMaxHeight + httpImageAddHeight
                iconImage.setVisible()
                // The adapter's context must be a FragmentActivity or this cast throws.
                AppImageUtils.loadImageWithDefaults(
                    context as FragmentActivity,
                    item.backgroundUrl,
                    iconImage,
                    false,
                    AppUseUtils.resolveThemeAttrResId(R.attr.modelShortActionImageBg, context)
                )
            }
            //过滤性别
            val fullList = item.list.orEmpty()
            var items = fullList
            // One entry per distinct non-empty gender; only the count is used, so genders male,
            // female, male and null give 2 and enable filtering.
            val uniqueList = fullList
                .asSequence()
                .filter { !it.portraitStyleVo?.portraitStyleGenderVo?.gender.isNullOrEmpty() }
                .distinctBy { it.portraitStyleVo?.portraitStyleGenderVo?.gender }
                .toList()
            // Written back into the bean on every bind, so the click handler and later binds read
            // this result.
            item.selectGender = item.hasGender == EnumSwitchState.SWITCH_OPEN.value && uniqueList.size > 1
            filterLayout.visibility = if (item.selectGender == true) View.VISIBLE else View.GONE
            if (item.selectGender == true) {
                // Defaults to true, so the pulse runs until the first tap stores false.
                if (LocalDataUtils.getBoolean("is_show_gender_button", true)) {
                    // The animation set is stored under this position.
                    val pos = holder.layoutPosition
                    filterLayout.setBackgroundResource(
                        AppUseUtils.resolveThemeAttrResId(R.attr.modelShortEnableButton, context)
                    )

                    // Stages are one 1000 ms squeeze from 1 to 0.7 to 1, two 250 ms squeezes, then
                    // a 1000 ms ValueAnimator that changes nothing on screen and serves as a
                    // pause.
                    val longScaleAnimators = AnimatorUtils.createScaleAnimators(filterLayout, 1000L, 0, null, 1f, 0.7f, 1f)
                    val shortScaleAnimators = AnimatorUtils.createScaleAnimators(filterLayout, 250L, 0, null, 1f, 0.7f, 1f)
                    val animation = ValueAnimator.ofFloat(0f, 1f)
                        .setDuration(1000)
                    val set1 = AnimatorUtils.createTogetherSet(longScaleAnimators, null)
                    val set2 = AnimatorUtils.createTogetherSet(shortScaleAnimators, null)
                    val set3 = AnimatorUtils.createTogetherSet(shortScaleAnimators, null)

                    // play and after chain the stages so they run one after another: set1, set2,
                    // set3, then the pause.
                    val set = AnimatorSet().apply {
                        play(set1)
                        play(set2)?.after(set1)
                        play(set3)?.after(set2)
                        play(animation)?.after(set3)
                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(p0: Animator) {
                            }

                            // Restarting on end makes the set loop for as long as the stored flag
                            // stays true.
                            override fun onAnimationEnd(p0: Animator) {
                                if (LocalDataUtils.getBoolean("is_show_gender_button", true)) {
                                    this@apply.start()
                                }
                            }

                            // Switches to the disabled background, the same one set by the tap
                            // handler and by the branch where the flag is already false.
                            override fun onAnimationCancel(p0: Animator) {
                                filterLayout.setBackgroundResource(
                                    AppUseUtils.resolveThemeAttrResId(R.attr.modelShortDisableButton, context)
                                )
                            }

                            override fun onAnimationRepeat(p0: Animator) {

                            }

                        })
                        start()
                    }
                    animatorSets[pos] = set
                } else {
                    filterLayout.setBackgroundResource(
                        AppUseUtils.resolveThemeAttrResId(R.attr.modelShortDisableButton, filterLayout.context)
                    )
                }
            }
            // Keeps entries that match the tab's genderType plus entries with no gender; with
            // genderType female, female and genderless entries stay and male entries are dropped.
            if (item.selectGender == true) {
                items = fullList.filter {
                    val gender = it.portraitStyleVo?.portraitStyleGenderVo?.gender
                    gender == item.genderType || gender.isNullOrEmpty()
                }
            }
            val pos = item.name
            // A new nested adapter is created on every bind, taking the tab's name and a copy of
            // the filtered list.
            val adapter = YearbookFilterItemAdapter(type, holder.layoutPosition, pos.orEmpty(), items.toMutableList())
            clickListener?.let { adapter.itemClickListener = it }
            list.isNestedScrollingEnabled = false
            // The decoration is one shared companion instance, and the count check stops a
            // recycled list from receiving it twice.
            if (list.itemDecorationCount == 0) {
                list.addItemDecoration(itemDecoration)
            }

            // Big-and-small styles use a two-row horizontal grid; all other styles use a single
            // horizontal row.
            val listLayoutManager = if (type == EnumHomeStyle.STYLE_BIG_AND_SMALL.value || type == EnumHomeStyle.STYLE_BIG_AND_SMALL_916.value) {
                GridLayoutManager(context, 2, LinearLayoutManager.HORIZONTAL, false).apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // Positions 0, 5, 10 and so on span both rows, so each group of five
                            // is one tall entry followed by four entries laid out two by two.
                            return if (position % 5 == 0) {
                                2  // 每五个item中的第一个占据两列
                            } else {
                                1   // 其他item占据一列
                            }
                        }
                    }
                    list.setupRecyclerView(this, adapter)
                }
            } else {
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false).apply {
                    list.setupRecyclerView(this, adapter)
                }
            }

            //加实时监听滚动
            val listener = HorizontalScrollListener(
                true,
                false,
                listLayoutManager,
                { _, _, _ -> },
                YearbookFilterCallback(adapter, 0),
                YearbookFilterCallback(adapter, 1),
                { })
            list.clearOnScrollListeners()
            list.addOnScrollListener(listener)

            filterLayout.setOnClickListener(OnSingleClickListener {
                //处理性别操作
                if (item.selectGender == true) {
                    // The flag is cleared before the cancel below; a cancelled set also fires its
                    // end callback, which then sees false and does not restart the loop.
                    LocalDataUtils.put(false, "is_show_gender_button")
                    //同时取消按钮动画
                    val genderItems =
                        item.list.orEmpty().filter { it.portraitStyleVo?.portraitStyleGenderVo?.gender == item.genderType }
                    animatorSets.values.forEach { it.cancel() }
                    filterLayout.setBackgroundResource(
                        AppUseUtils.resolveThemeAttrResId(R.attr.modelShortDisableButton, context)
                    )
                    // This list keeps only exact genderType matches, so genderless entries kept at
                    // bind time are not included here.
                    adapter.setNewInstance(genderItems.toMutableList())
                    list.smoothScrollToPosition(0)
                }
            })
            itemAdapters[holder.layoutPosition] = adapter
            // The divider shows only for the row whose layout position equals data.size; with
            // exactly one row ahead of the data, such as a header, that is the last tab.
            if (holder.layoutPosition == data.size) {
                divider.setVisible()
            } else {
                divider.setGone()
            }
        }
    }

    /**
     * Shared by every adapter instance and every row.
     */
    companion object {
        // 自定义ItemDecoration
        val itemDecoration = ItemHomeDecoration()
    }
}

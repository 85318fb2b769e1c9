/*
 * Drives a result screen with three parts: a horizontal category tab strip (tabAdapter), a
 * horizontal strip of result items (enhanceAdapter), and a compare area with the original and
 * enhanced images plus action buttons. A tab tap first reports onCategoryChanged, then clears the
 * tab highlight, and then calls setSelectItem. setSelectItem flattens that category's items into
 * the result strip. showDefaultView highlights the item whose aiId matches currentEnhanceResult
 * and scrolls to it, while showDetailView clears that highlight. Any member that reads mDataBind
 * needs initView to have run first.
 */
package com.fenvanix.ai.elnerel.view.result

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bean.NewDetailCategoryBean
import com.fenvanix.ai.elnerel.databinding.LayoutLinkedinResultBinding
import com.fenvanix.ai.elnerel.ui.activity.RecyclerChangeLambda
import com.fenvanix.ai.elnerel.ui.adapter.LinkedinResultAdapter
import com.fenvanix.ai.elnerel.ui.adapter.LinkedinTabResultAdapter
import com.fenvanix.ai.elnerel.ui.fragment.EnhanceResultHandler
import com.fenvanix.ai.elnerel.util.business.SingletonFactory
import com.fenvanix.ai.elnerel.view.itemDecoration.SpacingItemDecoration
import com.fenvanix.libMvvm.callback.OnSingleClickListener
import com.fenvanix.libMvvm.ext.setupRecyclerView
import com.fenvanix.libMvvm.view.CustomScrollListener

class LinkedinResultView : BaseResultView {
    lateinit var mDataBind: LayoutLinkedinResultBinding
    var enhanceAdapter: LinkedinResultAdapter? = null
    var tabAdapter: LinkedinTabResultAdapter? = null

    constructor(context: Context, attrs: AttributeSet) : super(
        context, attrs
    ) {
        initView(context)
    }

    /**
     * Every child's list is joined into one list. For example, children holding 3 and 2 items give
     * a 5-item strip. A child whose list is null adds nothing, and a null childList gives an empty
     * strip.
     */
    fun setSelectItem(bean: NewDetailCategoryBean) {
        val list = bean.childList
        tabAdapter?.setList(list)

        // The old row is redrawn after selectedPosition changes, so it loses its highlight before
        // the data is replaced.
        enhanceAdapter?.let {
            it.notifyItemChanged(it.selectedPosition)
            it.selectedPosition = -1
            it.notifyItemChanged(-1)

        }

        val enhanceList: MutableList<EnhanceInfoBean> = mutableListOf()
        list?.forEach { beanItem ->
            val resultList = beanItem.list ?: mutableListOf()
            enhanceList.addAll(resultList)
        }
        enhanceAdapter?.setList(enhanceList)

        // With auto-expand on, the current result is searched for again in the new list, so it
        // stays highlighted after the tab change.
        if (mIsAutoExpand) {
            showDefaultView()
        }

    }

    override fun showDetailView() {
        enhanceAdapter?.let {
            it.notifyItemChanged(it.selectedPosition)
            it.selectedPosition = -1
            it.notifyItemChanged(-1)
        }
    }

    /**
     * These getters read through mDataBind on every call, so they throw if initView has not run.
     */
    val enhanceImage: AppCompatImageView
        get() = mDataBind.layoutCompare.imageLoading.imageView

    val originImage: AppCompatImageView
        get() = mDataBind.layoutCompare.ivOrigin.imageView

    /**
     * The search stops at the first aiId match through the out label. Example: with aiIds 4, 7, 9
     * and a current aiId of 7, position becomes 1. If nothing matches or there is no current
     * result, position stays -1 and the list does not scroll.
     */
    override fun showDefaultView() {
        var position = -1
        run out@{
            enhanceAdapter?.data?.forEachIndexed { index, bean ->
                if (bean.aiId == currentEnhanceResult?.aiId) {
                    position = index
                    return@out
                }
            }
        }

        // The previous row is invalidated before selectedPosition changes, so both the old row and
        // the new row rebind.
        enhanceAdapter?.let {
            it.notifyItemChanged(it.selectedPosition)
            it.selectedPosition = position
            it.notifyItemChanged(position)
        }
        if (position != -1) {
            mDataBind.recyclerView.scrollToPosition(position)
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    /**
     * Unlike the other constructors, this one does not call initView, so it leaves mDataBind and
     * both adapters unset.
     */
    constructor(context: Context) : super(context)

    fun initView(context: Context) {
        mDataBind = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_linkedin_result,
            this,
            true
        )
        tabAdapter = LinkedinTabResultAdapter(R.layout.item_linkedin_tab_result)
        mDataBind.recyclerTitle.setupRecyclerView(
            LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false),
            tabAdapter!!
        )

        mDataBind.recyclerTitle.addItemDecoration(
            SpacingItemDecoration(
                0,
                this.context.resources.getDimensionPixelOffset(R.dimen.dp_25)
            )
        )

        tabAdapter?.onTabClick = { category ->
            mDataBind.tabView.currentIndex.let { onCategoryChanged(it, category) }
            //TAB页面重置选定
            tabAdapter?.selectedPosition?.let {
                tabAdapter?.notifyItemChanged(it)
                tabAdapter?.selectedPosition = -1
                tabAdapter?.notifyItemChanged(-1)
            }

            setSelectItem(category)
        }

        enhanceAdapter = LinkedinResultAdapter(R.layout.item_linkedin_result)
        // The strip starts with no row selected. A row is highlighted only once showDefaultView
        // finds a match.
        enhanceAdapter?.selectedPosition = -1
        val linearManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
        mDataBind.recyclerView.setupRecyclerView(linearManager, enhanceAdapter!!)
        val itemGap = this.context.resources.getDimensionPixelOffset(R.dimen.dp_30)
        val horizontalGap = this.context.resources.getDimensionPixelOffset(R.dimen.dp_25)
        mDataBind.recyclerView.addItemDecoration(SpacingItemDecoration(itemGap, horizontalGap))
        // The listener gets the same linearManager that lays out this list, so the positions it
        // reads match what is on screen.
        mDataBind.recyclerView.addOnScrollListener(
            CustomScrollListener(
                0.85f,
                false,
                linearManager,
                RecyclerChangeLambda(17),
                { EnhanceResultHandler(6)(it) },
                { EnhanceResultHandler(7)(it) },
                LinkedinResultCallback(this, 0)
            )
        )
        enhanceAdapter?.setOnItemClickListener(LinkedinResultItemClickListener(this, 0))

        mDataBind.layoutCompare.viewSlider.setOnTouchListener(ResultTouchListener(this, 2))

        // Each button gets its own LinkedinResultClickListener code on this view: share 1, save 2,
        // set avatar 3, cancel 4, new enhance 5, and the origin view 0.
        mDataBind.btnShare.setOnClickListener(
            OnSingleClickListener(
                LinkedinResultClickListener(
                    this,
                    1
                )
            )
        )
        mDataBind.btnSave.setOnClickListener(
            OnSingleClickListener(
                LinkedinResultClickListener(
                    this,
                    2
                )
            )
        )
        mDataBind.layoutCompare.btnSetAvatar.setOnClickListener(
            OnSingleClickListener(
                LinkedinResultClickListener(
                    this,
                    3
                )
            )
        )
        mDataBind.layoutCompare.btnCancel.setOnClickListener(
            OnSingleClickListener(
                LinkedinResultClickListener(
                    this,
                    4
                )
            )
        )
        mDataBind.layoutCompare.btnNewEnhance.setOnClickListener(
            OnSingleClickListener(
                LinkedinResultClickListener(
                    this,
                    5
                )
            )
        )
        mDataBind.layoutCompare.viewOrigin.setOnClickListener(
            OnSingleClickListener(
                LinkedinResultClickListener(
                    this,
                    0
                )
            )
        )
    }

    /**
     * Sends the enhanced URL and the imageLoading view to the listener with type 2, where the
     * original preview sends 1. Nothing happens if no listener is set.
     */
    fun openEnhanceImagePreview() {
        onResultItemClickListener?.onLoadingItemAction(
            mDataBind.layoutCompare.imageLoading,
            enhanceUrl,
            2,
            false,
            ResultBitmapLoader(this, 2),
            SingletonFactory(4),
        )
    }

    fun openOriginImagePreview() {
        onResultItemClickListener?.onLoadingItemAction(
            mDataBind.layoutCompare.ivOrigin,
            originUrl,
            1,
            false,
            { _, _ -> },
            SingletonFactory(4)
        )
    }

    /**
     * super runs first, so the base class has handled imageInfoBean before the placeholder is
     * hidden and both previews load. After loading, the selected row, if there is one, is redrawn
     * for the new result.
     */
    override fun setEnhanceImage(imageInfoBean: ImageInfoBean) {
        super.setEnhanceImage(imageInfoBean)
        mDataBind.layoutCompare.viewPlaceholder.visibility = View.GONE

        openOriginImagePreview()
        openEnhanceImagePreview()

        val selectedPosition = enhanceAdapter?.selectedPosition ?: -1
        if (selectedPosition != -1) {
            enhanceAdapter?.notifyItemChanged(selectedPosition)
        }
    }

    /**
     * Follows the same steps as setEnhanceImage but does not redraw the selected row.
     */
    override fun setYearbookImage(aiYearbookResultBean: AiYearbookResultBean) {
        super.setYearbookImage(aiYearbookResultBean)
        mDataBind.layoutCompare.viewPlaceholder.visibility = View.GONE
        openOriginImagePreview()
        openEnhanceImagePreview()
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}

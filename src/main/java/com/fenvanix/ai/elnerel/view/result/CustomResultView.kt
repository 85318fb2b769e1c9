/*
 * Shows a horizontal strip of category tabs inside this result view. Every constructor starts
 * items as an empty list and then calls initView, which inflates the layout and builds the
 * adapter. When a tab is picked, the adapter hands the chosen NewDetailCategoryBean to
 * setSelectItem. That method passes the bean's childList on to the same adapter through C. Both
 * show overrides are empty, so switching between detail and default state changes nothing here.
 */
package com.fenvanix.ai.elnerel.view.result

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.NewDetailCategoryBean
import com.fenvanix.ai.elnerel.databinding.LayoutCustomResultBinding
import com.fenvanix.ai.elnerel.ui.adapter.CustomResultAdapter
import com.fenvanix.libMvvm.ext.setupRecyclerView

class CustomResultView : BaseResultView {

    lateinit var mDataBind: LayoutCustomResultBinding

    var adapter: CustomResultAdapter? = null

    var items: List<com.fenvanix.ai.elnerel.bean.NewDetailCategoryBean>? = null

    constructor(context: Context, attrs: AttributeSet) : super(
        context, attrs
    ) {
        items = mutableListOf()
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        items = mutableListOf()
        initView(context)
    }

    constructor(context: Context) : super(context) {
        items = mutableListOf()
        initView(context)
    }

    /**
     * bean.childList goes to setList exactly as it is, with no copying or null check, so a null
     * childList reaches the adapter as null.
     */
    fun setSelectItem(bean: NewDetailCategoryBean) {
        val list = bean.childList
        adapter?.setList(list)
    }

    override fun showDetailView() {
    }

    override fun showDefaultView() {
    }

    fun initView(context: Context) {
        // The layout is inflated with attach set to true, so this view becomes its parent.
        // mDataBind is assigned before recyclerView is touched, and no other member may read it
        // before this point.
        mDataBind = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_custom_result,
            this,
            true
        )
        adapter = CustomResultAdapter(R.layout.item_custom_tab, null)
        mDataBind.resultList.setupRecyclerView(
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false),
            adapter!!
        )

        // The callback runs only after the adapter exists and the RecyclerView is set up, so a tab
        // tap always finds a live adapter.
        adapter?.setOnItemClickListener { _, _, position -> adapter?.getItem(position)?.let { setSelectItem(it) } }

    }
}

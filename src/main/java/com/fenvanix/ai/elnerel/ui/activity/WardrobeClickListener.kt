/*
 * Taps in the wardrobe grid: a tap on a cell picks a clothing image for it, a tap on the cell's
 * image view shows that image large.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.fenvanix.ai.elnerel.bean.WardrobeInfoBean

interface WardrobeClickListener : OnItemClickListener, OnItemChildClickListener {
    fun onSelectImage(item: WardrobeInfoBean, position: Int)

    fun onLookImage(item: WardrobeInfoBean, position: Int)

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        onSelectImage(adapter.data[position] as WardrobeInfoBean, position)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        onLookImage(adapter.data[position] as WardrobeInfoBean, position)
    }
}

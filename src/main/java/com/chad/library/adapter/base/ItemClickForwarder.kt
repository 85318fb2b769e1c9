/*
 * Forwards taps from a BaseQuickAdapter row. Kind 0 sends the tap to the adapter's item click
 * listener; any other value sends it to its item child click listener. Both receive the adapter,
 * the view and the row's data position.
 */
package com.chad.library.adapter.base

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ItemClickForwarder(
    @JvmField val holder: BaseViewHolder,
    @JvmField val adapter: BaseQuickAdapter<*, *>,
    @JvmField val kind: Int
) : View.OnClickListener {

    private fun dispatchItemClick(view: View) {
        val bindingAdapterPosition = holder.bindingAdapterPosition
        // An unbound holder reports NO_POSITION, and the click is dropped.
        if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
        // The header offset is removed from the position. For example, binding position 3 becomes
        // 2 when a header layout exists and stays 3 without one.
        val position = bindingAdapterPosition - (if (adapter.hasHeaderLayout()) 1 else 0)
        adapter.getOnItemClickListener()?.onItemClick(adapter, view, position)
    }

    private fun dispatchItemChildClick(view: View) {
        val bindingAdapterPosition = holder.bindingAdapterPosition
        if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
        val position = bindingAdapterPosition - (if (adapter.hasHeaderLayout()) 1 else 0)
        adapter.getOnItemChildClickListener()?.onItemChildClick(adapter, view, position)
    }

    override fun onClick(view: View) {
        when (kind) {
            0 -> dispatchItemClick(view)
            else -> dispatchItemChildClick(view)
        }
    }
}

/*
 * Dispatches long-click events the same way the click dispatcher does: kind picks the branch, and
 * first and second hold the objects that branch casts to. Any value other than 0 or 1 falls to the
 * last branch, which expects first and second to be that adapter and holder pair.
 */
package com.chad.library.adapter.base

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.easyadapter.MultiItemTypeAdapter
import com.lxj.easyadapter.ViewHolder

/**
 * As in the click dispatcher, the caller must pair kind with operands of matching types, or the
 * long click throws ClassCastException.
 */
class SwitchingLongClickListener(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        when (kind) {
            0 -> {
                val holder = first as BaseViewHolder
                val adapter = second as BaseBinderAdapter
                // Holders reporting NO_POSITION skip the check and return false.
                if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val position = holder.bindingAdapterPosition - adapter.headerLayoutCount
                    return adapter.getItemBinder(holder.itemViewType).onLongClick(holder, view, adapter.data[position], position)
                }
                return false
            }

            1 -> {
                val holder = first as BaseViewHolder
                val adapter = second as BaseProviderMultiAdapter<Any?>
                if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val position = holder.bindingAdapterPosition - adapter.headerLayoutCount
                    @Suppress("INVISIBLE_REFERENCE")
                    return adapter.getItemProvider(holder.itemViewType)!!.onLongClick(holder, view, adapter.data[position], position)
                }
                return false
            }

            else -> {
                val source = first as MultiItemTypeAdapter<*>
                val viewHolder = second as ViewHolder
                if (source.m != null) {
                    val position = viewHolder.adapterPosition - source.j.size()
                }
                // The long click is never consumed.
                return false
            }
        }
    }
}

/*
 * Handles a click on a grid image item. With type 0 it removes the clicked entry from the
 * adapter's items list, notifies RecyclerView of the removal and the shifted positions, and
 * refreshes the selected-count label on the long-click host; other types only read the position
 * and the click host.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils

class GridImageClickListener(private val adapter: GridImageAdapter, private val holder: GridImageAdapter.ViewHolder, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // The position is read when the click happens rather than when the item was bound,
                // so earlier removals are already counted; NO_POSITION means the holder is
                // detached or waiting for a layout.
                val adapterPosition = holder.absoluteAdapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    val list = adapter.items
                    // Stops a stale position from removing anything: for example, position 3 with
                    // only 3 items left does nothing.
                    if (list.size > adapterPosition) {
                        list.removeAt(adapterPosition)
                        adapter.notifyItemRemoved(adapterPosition)
                        // Rebinds every item from the removed slot onward so the positions they
                        // hold stay current; passing list.size as the count reaches at least to
                        // the end of the list.
                        adapter.notifyItemRangeChanged(adapterPosition, list.size)
                        adapter.longClickHost?.apply {
                            // With no stored system info the limit falls back to 0, so the label
                            // gets the remaining count, such as "4", next to "0".
                            val freshBatchProCount = AppLocalDataUtils.getSystemInfo()?.batchProCount ?: 0
                            this.dataBinding.tvSelectedCount.text = String.format(this.getString(R.string.has_been_selected_smart_collage), list.size.toString(), freshBatchProCount.toString())
                        }
                    }
                }
            }
            else -> {
                holder.absoluteAdapterPosition
                // Only requires a click host to be set; nothing else is done here.
                adapter.clickHost.javaClass
            }
        }
    }
}

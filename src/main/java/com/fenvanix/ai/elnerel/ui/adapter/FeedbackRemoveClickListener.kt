/*
 * Click handler for FeedbackAdapter rows. Mode 0 deletes the clicked item, notifies the removal
 * and a range change, then sends the secondaryHost the size of its own imageAdapter items. Any
 * other mode only checks that clickHost is set.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FeedbackRemoveClickListener(
    val adapter: FeedbackAdapter,
    val holder: FeedbackAdapter.ViewHolder,
    val mode: Int
    ) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val position = holder.absoluteAdapterPosition
                // The guard skips unbound holders (NO_POSITION) and positions already past the end
                // of items.
                if (position != RecyclerView.NO_POSITION && position < adapter.items.size) {
                    // Removed before notifying, so the adapter sees the shrunk list; the range
                    // change then rebinds the rows after it with their new positions.
                    adapter.items.removeAt(position)
                    // 通知 Adapter 数据已移除
                    adapter.notifyItemRemoved(position)
                    // 刷新后续 item 的位置
                    adapter.notifyItemRangeChanged(position, adapter.items.size)

                    // With no secondaryHost no count is sent; the count comes from the host's
                    // imageAdapter, which is this adapter.
                    adapter.secondaryHost?.apply {
                        //设置当前图片数量
                        this.updateImageCount(this.imageAdapter.items.size)
                    }

                }
            }
            else -> {
                val position = holder.absoluteAdapterPosition
                // checkNotNull throws IllegalStateException when clickHost is null.
                checkNotNull(adapter.clickHost)
            }
        }
    }
}

/*
 * Click handler for AiYearbookSelectAdapter rows. Mode 0 removes the clicked position from the
 * cached activity's selectedImages, rebinds that activity's selectAdapter and updates its button
 * state. It returns early when the holder has no position or the position is past the end of
 * items, and does nothing when no activity is cached.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class YearbookSelectClickListener(
    val holder: AiYearbookSelectAdapter.ViewHolder,
    val yearbookSelectAdapter: AiYearbookSelectAdapter,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val position = holder.absoluteAdapterPosition
                // NO_POSITION (-1) means the holder is not bound to a position, so there is
                // nothing to remove.
                if (position == RecyclerView.NO_POSITION) return
                if (yearbookSelectAdapter.items.size <= position) return

                yearbookSelectAdapter.cachedActivity?.let { activity ->
                    activity.selectAdapter?.apply {
                        // notifyDataSetChanged rebinds every row, so positions after the removed
                        // one get refreshed too.
                        activity.selectedImages.removeAt(position).let { _ ->
                            notifyDataSetChanged()
                            activity.updateButtonState()
                        }
                    }
                }
            }
            else -> {
                val position = holder.absoluteAdapterPosition
                yearbookSelectAdapter.let { adapter ->
                    yearbookSelectAdapter.cachedActivity?.let {
                        v!!
                    }
                }
            }
        }
    }
}

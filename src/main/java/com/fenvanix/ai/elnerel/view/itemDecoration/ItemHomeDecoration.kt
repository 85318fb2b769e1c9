/*
 * Spaces the cards of a home row: half of dp_8 on every side of each card, so neighbours, and the
 * two rows of a two-row grid, stand dp_8 apart.
 */
package com.fenvanix.ai.elnerel.view.itemDecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenvanix.ai.elnerel.R

class ItemHomeDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val half = view.resources.getDimensionPixelSize(R.dimen.dp_8) / 2
        outRect.set(half, half, half, half)
    }
}

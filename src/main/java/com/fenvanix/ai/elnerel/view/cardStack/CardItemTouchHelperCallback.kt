/*
 * Sets the touch rules for the card stack. Cards can only be swiped left or right, and only while
 * the RecyclerView uses CardLayoutManager. Dragging to reorder is refused.
 */
package com.fenvanix.ai.elnerel.view.cardStack

import android.graphics.Canvas

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class CardItemTouchHelperCallback<T>() : ItemTouchHelper.Callback() {

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
    }


    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        //指定方向，否则不会进行回调
        return makeMovementFlags(0, if (recyclerView.layoutManager!! is CardLayoutManager
        ) ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT else 0)
    }

    override fun onMove(
        p0: RecyclerView,
        p1: RecyclerView.ViewHolder,
        p2: RecyclerView.ViewHolder
    ): Boolean {
        // Returning false rejects every drag move, so items never change places.
        return false
    }

    // 卡片滑出后清除触摸监听
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        viewHolder.itemView.setOnTouchListener(null)
        viewHolder.layoutPosition
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float,
        actionState: Int, isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        val position = viewHolder.layoutPosition
    }
}

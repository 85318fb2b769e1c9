/*
 * A horizontal list that snaps its items to the centre. After each layout and scroll the item
 * transformer is given every child with its distance from the centre in item widths (0 at the
 * centre, -1 and 1 one item away), and when a scroll settles the centred position goes to the
 * item-selected listener.
 */
package com.fenvanix.ai.elnerel.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

class GalleryLayoutManager : LinearLayoutManager(null, HORIZONTAL, false) {

    interface ItemTransformer {
        fun transformItem(layoutManager: GalleryLayoutManager, item: View, fraction: Float)
    }

    fun interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
    }

    var recyclerView: RecyclerView? = null
    var initialPosition = 0
    val snapHelper = LinearSnapHelper()
    private var itemTransformer: ItemTransformer? = null
    private var onItemSelectedListener: OnItemSelectedListener? = null
    private var selectedPosition = RecyclerView.NO_POSITION

    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return
            val centre = snapHelper.findSnapView(this@GalleryLayoutManager) ?: return
            val position = getPosition(centre)
            if (position != selectedPosition) {
                selectedPosition = position
                onItemSelectedListener?.onItemSelected(position)
            }
        }
    }

    fun setItemTransformer(itemTransformer: ItemTransformer) {
        this.itemTransformer = itemTransformer
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        onItemSelectedListener = listener
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        if (selectedPosition == RecyclerView.NO_POSITION && state.itemCount > 0) {
            selectedPosition = initialPosition.coerceIn(0, state.itemCount - 1)
            scrollToPosition(selectedPosition)
        }
        super.onLayoutChildren(recycler, state)
        transformChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        transformChildren()
        return scrolled
    }

    private fun transformChildren() {
        val transformer = itemTransformer ?: return
        val centre = (width - paddingLeft - paddingRight) / 2f + paddingLeft
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            if (child.width == 0) continue
            val childCentre = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            val fraction = ((childCentre - centre) / child.width).coerceIn(-1f, 1f)
            transformer.transformItem(this, child, fraction)
        }
    }
}

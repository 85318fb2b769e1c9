/*
 * Grid layout manager that, when its RecyclerView is measured, works out its own size from item
 * sizes instead of taking the space offered. onMeasure turns each spec into a starting size. It
 * measures a child into the shared measuredDimension array when the layoutState count allows it,
 * then adds one item size per row or column along the scroll axis. Exact specs always win over the
 * computed size.
 */
package com.fenvanix.libMvvm.manager

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FullyGridLayoutManager : GridLayoutManager {
    /**
     * Scratch pair reused across onMeasure calls: index 0 holds width plus horizontal margins,
     * index 1 holds height plus vertical margins.
     */
    private val measuredDimension = IntArray(2)
    /**
     * Own State instance, separate from the state passed to onMeasure; its item count decides
     * whether a child is measured.
     */
    private val layoutState = RecyclerView.State()

    constructor(context: Context, spanCount: Int) : super(context, spanCount)

    override fun onMeasure(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        widthSpec: Int,
        heightSpec: Int
    ) {
        val widthMode = View.MeasureSpec.getMode(widthSpec)
        val heightMode = View.MeasureSpec.getMode(heightSpec)
        val widthSize = View.MeasureSpec.getSize(widthSpec)
        val heightSize = View.MeasureSpec.getSize(heightSpec)
        var width = if(widthMode == View.MeasureSpec.EXACTLY) widthSize else 0
        var height = if(heightMode == View.MeasureSpec.EXACTLY) heightSize else 0
        var horizontalWidthSpec: Int
        var verticalHeightSpec: Int
        val itemCount = itemCount
        val spanCount = spanCount
        for(i in 0 until  itemCount){
            horizontalWidthSpec = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED)
            verticalHeightSpec = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED)
            val child: View
            if(i < layoutState.itemCount){
                try {
                    child = recycler.getViewForPosition(0)
                    val layoutParams = child.layoutParams as RecyclerView.LayoutParams
                    child.measure(
                        ViewGroup.getChildMeasureSpec(horizontalWidthSpec, paddingLeft + paddingRight, layoutParams.width),
                        ViewGroup.getChildMeasureSpec(verticalHeightSpec, paddingTop + paddingBottom, layoutParams.height)
                    )
                    measuredDimension[0] = child.measuredWidth + layoutParams.leftMargin + layoutParams.rightMargin
                    measuredDimension[1] = child.measuredHeight + layoutParams.bottomMargin + layoutParams.topMargin
                    // Handed back to the recycler right after measuring, so the view is not held
                    // outside the normal layout pass.
                    recycler.recycleView(child)
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
            // Each new row (or column) of spanCount items adds to the scrolling axis; the first item sets the other axis
            if(orientation == RecyclerView.HORIZONTAL){
                if(i % spanCount == 0) width += measuredDimension[0]
                if(i == 0) height = measuredDimension[1]
            }else{
                // Example, vertical with spanCount 3 and 7 items: rows begin at i = 0, 3 and 6, so
                // height grows by three item heights while width takes the first item's width.
                if(i % spanCount == 0) height += measuredDimension[1]
                if(i == 0) width = measuredDimension[0]
            }
        }
        // With EXACTLY the spec size is reported as is; AT_MOST and UNSPECIFIED both report the
        // computed size.
        setMeasuredDimension(if(widthMode == View.MeasureSpec.EXACTLY) widthSize else width,
            if(heightMode == View.MeasureSpec.EXACTLY) heightSize else height)
    }
}

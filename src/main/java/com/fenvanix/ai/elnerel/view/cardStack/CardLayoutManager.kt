/*
 * Lays out up to four adapter items stacked on top of each other, each centred in the RecyclerView
 * at its measured size. Views are added from the highest position down to 0, so position 0 is
 * added last and is drawn on top. Every layout pass scraps all attached views first, so the stack
 * is rebuilt from scratch each time.
 */
package com.fenvanix.ai.elnerel.view.cardStack

import androidx.recyclerview.widget.RecyclerView

class CardLayoutManager : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    // 卡片之间的缩放差值为 0，各卡片保持原始大小
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val itemCount = this.getItemCount()

        // With more than 3 items, only positions 3 down to 0 are laid out. With 10 items, for
        // example, positions 4 to 9 are not attached.
        if (itemCount > 3) {
            var i = 3
            while (i >= 0) {
                val view = recycler.getViewForPosition(i)
                this.addView(view)
                this.measureChildWithMargins(view, 0, 0)

                // Centring example: a 1080-wide parent and a 900-wide card give widthSpace 180 and
                // left 90. A card wider than the parent gets a negative left.
                val widthSpace = this.getWidth() - this.getDecoratedMeasuredWidth(view)
                val heightSpace = this.getHeight() - this.getDecoratedMeasuredHeight(view)
                val left = widthSpace / 2
                val top = heightSpace / 2
                this.layoutDecoratedWithMargins(
                    view,
                    left,
                    top,
                    left + this.getDecoratedMeasuredWidth(view),
                    top + this.getDecoratedMeasuredHeight(
                        view
                    )
                )
                // Position 3 uses (i - 1), the same factor as position 2, so the two bottom cards
                // share one scale.
                if (i == 3) {
                    val scale = 1 - (i - 1) * 0.0f
                    view.setScaleX(scale)
                    view.setScaleY(scale)
                } else if (i > 0) {
                    val scale = 1 - i * 0.0f
                    view.setScaleX(scale)
                    view.setScaleY(scale)
                } else view.setOnTouchListener(null)
                i--
            }
        } else {
            // With 3 or fewer items, all of them are laid out. With 0 items, i starts at -1 and
            // nothing is added.
            var i = itemCount - 1
            while (i >= 0) {
                val view = recycler.getViewForPosition(i)
                this.addView(view)
                this.measureChildWithMargins(view, 0, 0)

                val widthSpace = this.getWidth() - this.getDecoratedMeasuredWidth(view)
                val heightSpace = this.getHeight() - this.getDecoratedMeasuredHeight(view)
                val left = widthSpace / 2
                val top = heightSpace / 2
                this.layoutDecoratedWithMargins(
                    view,
                    left,
                    top,
                    left + this.getDecoratedMeasuredWidth(view),
                    top + this.getDecoratedMeasuredHeight(
                        view
                    )
                )
                if (i > 0) {
                    val scale = 1 - i * 0.0f
                    view.setScaleX(scale)
                    view.setScaleY(scale)
                } else {
                    view.setOnTouchListener(null)
                }
                i--
            }
        }
    }
}

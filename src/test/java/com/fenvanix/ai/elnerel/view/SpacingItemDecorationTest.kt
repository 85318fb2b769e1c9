/*
 * Lays out a horizontal RecyclerView of three empty items at 1000 by 100 pixels with
 * SpacingItemDecoration(8, 16). It then reads each child's decoration offsets by comparing its
 * decorated bounds with its own bounds. The expected offsets show the first argument as the gap
 * before every item after the first. The second argument is the edge space before the first item
 * and after the last.
 */
package com.fenvanix.ai.elnerel.view

import android.app.Application
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpacingItemDecorationTest {

    /** A horizontal tab list: edge space outside the first and last item, spacing between. */
    @Test
    fun horizontalListGetsEdgesAndGaps() {
        val context = RuntimeEnvironment.getApplication()
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(FrameLayout(parent.context)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 3
        }
        list.addItemDecoration(SpacingItemDecoration(8, 16))
        // The explicit measure and layout make the list create and place its children without
        // being attached to a window.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 100)
        // getDecoratedBoundsWithMargins widens the child's rect by its offsets, so child.left
        // minus r.left is the left offset and r.right minus child.right the right one. Item 1 thus
        // gives 8 on the left and 0 on the right; top and bottom are left at 0.
        val offsets = (0 until 3).map { i ->
            Rect().also { list.getDecoratedBoundsWithMargins(list.getChildAt(i), it) }.let { r ->
                val child = list.getChildAt(i)
                Rect(child.left - r.left, 0, r.right - child.right, 0)
            }
        }
        assertEquals(listOf(Rect(16, 0, 0, 0), Rect(8, 0, 0, 0), Rect(8, 0, 16, 0)), offsets)
    }
}

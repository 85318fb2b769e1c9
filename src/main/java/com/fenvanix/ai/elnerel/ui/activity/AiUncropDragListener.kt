/*
 * Lets a view be dragged inside dragArea, but only while activity.isRatioMode is true. On every
 * touch the listener writes the largest allowed x and y back to the activity as touchStartX and
 * touchStartY: the area size minus the view size. ACTION_DOWN stores, in the shared FloatRefs, the
 * gap between the view's position and the finger. ACTION_MOVE adds that gap to the finger position
 * and clamps the result to the range 0 to the maximum. Events are always consumed, even when ratio
 * mode is off.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.view.MotionEvent
import android.view.View
import com.fenvanix.ai.elnerel.util.AppLogUtils
import kotlin.jvm.internal.Ref

/**
 * AI 扩图预览区域的拖拽监听器
 *
 * @param activity Activity 引用，用于读取拖拽开关并记录可拖拽的最大范围
 * @param offsetX  ACTION_DOWN 时记录的 X 轴偏移量，用于实现内部拖拽偏移
 * @param offsetY  ACTION_DOWN 时记录的 Y 轴偏移量，用于实现内部拖拽偏移
 */
class AiUncropDragListener(
    private val activity: AiUncropActivity,
    private val offsetX: Ref.FloatRef,
    private val offsetY: Ref.FloatRef
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (activity.isRatioMode) {
            // Example: an area 1000 wide with a view 600 wide gives a maximum x of 400.
            activity.touchStartX =
                activity.dataBinding.dragArea.width.toFloat() - activity.dataBinding.dragView.width
            activity.touchStartY =
                activity.dataBinding.dragArea.height.toFloat() - activity.dataBinding.dragView.height

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Example: v.x of 100 with rawX of 300 stores -200. A later rawX of 450 then
                    // gives x = 250, so the view keeps its offset from the finger.
                    offsetX.element = v.x - event.rawX
                    offsetY.element = v.y - event.rawY
                }

                MotionEvent.ACTION_MOVE -> {
                    var x = event.rawX + offsetX.element
                    var y = event.rawY + offsetY.element

                    if (x < 0f) x = 0f
                    if (y < 0f) y = 0f
                    if (x > activity.touchStartX) x = activity.touchStartX
                    if (y > activity.touchStartY) y = activity.touchStartY
                    AppLogUtils.log("拖拽距离", "距离为:${x}-${y}")
                    // A zero duration moves the view at once on each move event.
                    v.animate()
                        .x(x)
                        .y(y)
                        .setDuration(0)
                        .start()
                }
            }
        }
        return true
    }
}

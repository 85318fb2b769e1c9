/*
 * Sends the view's global visible rectangle into a coroutine ProducerScope each time the view's
 * bounds change, so the channel receives one Rect per real move or resize and none for layout
 * passes that keep the same bounds.
 */
package androidx.activity

import android.graphics.Rect
import android.view.View
import kotlinx.coroutines.channels.ProducerScope

/**
 * 布局变化时发送 View 的全局可见区域
 */
class VisibleRectLayoutListener(val producerScope: ProducerScope<Rect>)
    : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // 仅当布局真正发生变化时，重新计算可见区域
        if (left != oldLeft || right != oldRight || top != oldTop || bottom != oldBottom) {
            // A new Rect is made for each event, so a value already sent is never mutated by a
            // later layout.
            val rect = Rect()
            view.getGlobalVisibleRect(rect)
            producerScope.trySend(rect) // 发送新的可见区域
        }
    }
}

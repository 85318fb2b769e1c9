/*
 * Hears that an image of a result list failed to load, with the time it took and the reason: the
 * failure is logged and the callback handed in at construction runs.
 */
package androidx.compose.ui.text.input

import androidx.activity.NoOpCallback
import com.fenvanix.ai.elnerel.util.AppLogUtils

class ImageLoadFailureLogger(@JvmField val callback: NoOpCallback) : (Any?, Any?) -> Unit {
    override fun invoke(cost: Any?, reason: Any?) {
        AppLogUtils.log("加载图片判断", "加载失败, 用时:$cost, 原因:$reason")
        callback.invoke()
    }
}

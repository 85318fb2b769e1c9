/*
 * Receives an index, an original bitmap and an optional watermark bitmap, and stores both bitmaps
 * on the matching bean. The private type, fixed by whichever public constructor was used, decides
 * what else happens.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.graphics.Bitmap
import com.fenvanix.ai.elnerel.bean.AiYearbookListBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.view.ImageLoadingView
import com.fenvanix.ai.elnerel.view.cardStack.CardStackAdapter

class BitmapLoadedCallback private constructor(
    private val type: Int,
    private val owner: Any,
    private val view: ImageLoadingView,
    private val target: Any
) : (Long, Bitmap, Bitmap?) -> Unit {

    /**
     * Type 0: the owner is an ImageInfoBean and the target is the callback that runs once the
     * bitmaps are stored.
     */
    constructor(item: ImageInfoBean, view: ImageLoadingView, callback: androidx.compose.ui.text.style.ImageLoadedAction) : this(0, item, view, callback)

    /**
     * Type 1: the holder argument is not kept, and the adapter and the yearbook bean become owner
     * and target.
     */
    constructor(adapter: CardStackAdapter, item: AiYearbookListBean, holder: androidx.activity.NoOpCallback?, view: ImageLoadingView) : this(1, adapter, view, item)

    override fun invoke(index: Long, ori: Bitmap, wat: Bitmap?) {
        when (type) {
            0 -> {
                val item = owner as ImageInfoBean
                val callback = target as androidx.compose.ui.text.style.ImageLoadedAction
                item.originBitmap = ori
                item.waterBitmap = wat
                // The zoom reset is queued on the view's thread, so callback.invoke() below runs
                // before the reset does.
                view.imageView.post(ViewActionTask(0, view))
                callback.invoke()
            }
            else -> {
                val adapter = owner as CardStackAdapter
                val item = target as AiYearbookListBean
                // Emits status 2 with the index and an empty string before the bitmaps are set on
                // the item.
                adapter.emitLoadingBean(item, 2, index, "")
                item.originBitmap = ori
                item.waterBitmap = wat
                view.imageView.setZoomable(false)
            }
        }
    }
}

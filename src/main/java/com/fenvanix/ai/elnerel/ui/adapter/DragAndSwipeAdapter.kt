/*
 * Displays picked LocalMedia images in a list that can be reordered by dragging. The drag-swipe
 * framework calls dataMove, which reorders the adapter's own data, and each bind loads the chosen
 * path into ivMain of item_knowledge_picture.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.dragswipe.listener.DragAndSwipeDataCallback
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.fenvanix.ai.elnerel.R
import com.luck.picture.lib.entity.LocalMedia
import com.fenvanix.ai.elnerel.util.AppImageUtils

class DragAndSwipeAdapter :
    BaseQuickAdapter<LocalMedia, QuickViewHolder>(), DragAndSwipeDataCallback {

    /**
     * Delegates to the adapter's move so that the data order and the displayed order change
     * together.
     */
    override fun dataMove(fromPosition: Int, toPosition: Int) {
        move(fromPosition, toPosition)
    }

    override fun dataRemoveAt(position: Int) {
        removeAt(position)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: LocalMedia?) {
        // A null item leaves the holder as it was.
        val bean = item ?: return
        val ivMain = holder.itemView.findViewById<AppCompatImageView>(R.id.ivMain)
        // 优先使用裁剪后的路径
        val cutPath = if (TextUtils.isEmpty(bean.cutPath)) bean.realPath else bean.cutPath
        // 加载主图
        AppImageUtils.loadImageWithDefaults(
            context as FragmentActivity,
            model = cutPath, target = ivMain, cache = true,
        )
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder =
        QuickViewHolder(R.layout.item_knowledge_picture, parent)
}

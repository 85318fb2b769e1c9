/*
 * Shows picked media thumbnails in a reorderable list built on the adapter4 BaseQuickAdapter with
 * drag-and-swipe support. Each row loads the media's cut image when one exists, otherwise its real
 * path, and draws a selection stroke when that path equals the path derived the same way from
 * selectedMedia. dataMove receives the reorder callbacks.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import android.widget.RelativeLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.dragswipe.listener.DragAndSwipeDataCallback
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.fenvanix.ai.elnerel.R
import com.luck.picture.lib.entity.LocalMedia
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.libMvvm.common.gone
import com.fenvanix.libMvvm.common.visible

class AiGroupAdapter :
    BaseQuickAdapter<LocalMedia, QuickViewHolder>(), DragAndSwipeDataCallback {

    public override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: LocalMedia?,
       ) {
        val imageView = holder.itemView.findViewById<AppCompatImageView>(R.id.iv_image)
        val crown = holder.itemView.findViewById<CardView>(R.id.cv_crown)
        val view = holder.itemView.findViewById<RelativeLayout>(R.id.rl)
        item?.apply {
            // An empty or null cutPath falls back to realPath, since TextUtils.isEmpty treats both
            // as empty.
            val imagePath = if (TextUtils.isEmpty(cutPath)) realPath else cutPath
            // When selectedMedia is null this yields null, so a row highlights only if its own
            // path is also null.
            val selectImage =
                if (TextUtils.isEmpty(selectedMedia?.cutPath)) selectedMedia?.realPath else selectedMedia?.cutPath
            // The crown card is always hidden and the image is always shown.
            crown.gone()
            imageView.visible()
            AppImageUtils.loadImageWithDefaults(
                context as FragmentActivity,
                imagePath,
                imageView,
                true
            )
            if (selectImage == imagePath) {
                view.setBackgroundResource(
                    AppUseUtils.resolveThemeAttrResId(
                        R.attr.ai_img_select_stroke,
                        context
                    )
                )
            } else {
                view.setBackgroundColor(
                    context.getColor(
                        AppUseUtils.resolveThemeAttrResId(
                            R.attr.ai_translucence_ffffff,
                            context
                        )
                    )
                )
            }
        }
    }

    public override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // Every row uses the same layout, and the context argument is not used.
        return QuickViewHolder(R.layout.adapter_ai_group_item, parent)
    }

    override fun dataMove(from: Int, to: Int) {
        move(from, to)
        // Logs the start and end indexes of each move after the move.
        AppLogUtils.log("拖动位置", "开始-$from,结束:$to")
    }

    override fun dataRemoveAt(position: Int) {
        removeAt(position)
    }

    /**
     * Nothing here rebinds rows when this changes, so callers must refresh the list for the stroke
     * to move.
     */
    var selectedMedia: LocalMedia? = null
}

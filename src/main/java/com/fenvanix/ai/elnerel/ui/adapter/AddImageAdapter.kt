/*
 * Shows a single "add image" tile in a RecyclerView. The creation method inflates the data-bound
 * layout and stores the binding on the holder. Binding only wires a tap on the root layout to
 * clickListener; the LocalMedia item passed in is ignored.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.ItemOldImageUploadAddBinding
import com.luck.picture.lib.entity.LocalMedia
import com.fenvanix.ai.elnerel.ui.activity.KeyFramesImageAction
import com.fenvanix.libMvvm.callback.OnSingleClickListener

class AddImageAdapter : BaseSingleItemAdapter<LocalMedia, AddImageAdapter.VH>() {

    var clickListener: KeyFramesImageAction? = null
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val binding = DataBindingUtil.inflate<ItemOldImageUploadAddBinding>(
            LayoutInflater.from(context),
            R.layout.item_old_image_upload_add,
            parent,
            false, null
        )
        val vh = VH(binding.root)
        // binding is lateinit, so it must be assigned here before onBindViewHolder reads it.
        vh.binding = binding
        return vh
    }

    override fun onBindViewHolder(holder: VH, item: LocalMedia?) {
        with(holder) {
            binding.rootLayout.setOnClickListener(OnSingleClickListener {
                // If no clickListener has been set, the tap does nothing.
                clickListener?.invoke()
            })
        }
    }

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var binding: ItemOldImageUploadAddBinding
    }
}

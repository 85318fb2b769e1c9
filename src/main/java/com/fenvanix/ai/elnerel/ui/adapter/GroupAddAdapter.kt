/*
 * Single-item adapter that shows one "add" cell. A tap on it is forwarded to listener
 * through OnSingleClickListener. The LocalMedia item passed to bind is not read.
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
import com.fenvanix.ai.elnerel.databinding.ItemGroupAddBinding
import com.luck.picture.lib.entity.LocalMedia
import com.fenvanix.ai.elnerel.ui.activity.AiGroupSelectAction
import com.fenvanix.libMvvm.callback.OnSingleClickListener

class GroupAddAdapter : BaseSingleItemAdapter<LocalMedia, GroupAddAdapter.VH>() {
    var listener: AiGroupSelectAction? = null
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val inflater = LayoutInflater.from(context)
        // The view is inflated against parent for its layout params but not attached, because
        // RecyclerView attaches the view itself.
        val binding: ItemGroupAddBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.item_group_add,
                parent,
                false,
                null
            )
        val vh = VH(binding.root)
        // The binding is stored right after the holder is created, before onBindViewHolder reads
        // the lateinit field.
        vh.binding = binding
        return vh
    }

    override fun onBindViewHolder(holder: VH, item: LocalMedia?) {
        // listener is read when the tap happens, so setting it after binding still works. A null
        // listener makes the tap do nothing.
        holder.binding.rootLayout.setOnClickListener(OnSingleClickListener {
            listener?.invoke()
        })
    }

    class VH(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: ItemGroupAddBinding
    }
}

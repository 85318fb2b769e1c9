/*
 * Displays a list of strings, one per item_update row, on the adapter4 BaseQuickAdapter.
 * onCreateViewHolder inflates the row through data binding and stores the binding in the holder,
 * and onBindViewHolder then uses it to set the text.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.ItemUpdateBinding

class VersionItemAdapter : BaseQuickAdapter<String, VersionItemAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        // A null item sets null text, which leaves the TextView empty.
        holder.binding.textView.text = item
    }



    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val layoutInflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<ItemUpdateBinding>(layoutInflater, R.layout.item_update,parent,false,null
        )
        val viewHolder = VH(binding.root)
        viewHolder.binding = binding
        return viewHolder
    }

    class VH(view:View) : RecyclerView.ViewHolder(view) {
       /**
        * Assigned right after construction in onCreateViewHolder; reading it on a holder built any
        * other way throws.
        */
       lateinit var binding:ItemUpdateBinding
    }
}

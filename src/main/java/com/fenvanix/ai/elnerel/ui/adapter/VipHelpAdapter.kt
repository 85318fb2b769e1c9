/*
 * Declares a list adapter whose holder exposes one help text view. Its count and bind methods
 * throw `NullPointerException` instead of returning or binding data.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.fenvanix.ai.elnerel.R

class VipHelpAdapter : RecyclerView.Adapter<VipHelpAdapter.VipHelpViewHolder>() {


    /**
     * Looks up the help text view once per holder, so bind calls reuse it without searching the
     * view tree again.
     */
    class VipHelpViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val helpText: AppCompatTextView = view.findViewById(R.id.help_text)
    }

    override fun getItemCount(): Int {
        throw NullPointerException()
    }

    override fun onBindViewHolder(holder: VipHelpViewHolder, position: Int) {
        SpanUtils.with(holder.helpText)
        throw NullPointerException()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VipHelpViewHolder {
        val view = LayoutInflater.from(null).inflate(2131558774, parent, false)
        return VipHelpViewHolder(view)
    }
}

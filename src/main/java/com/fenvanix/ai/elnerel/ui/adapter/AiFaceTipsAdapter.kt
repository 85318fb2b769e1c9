/*
 * Pages a list of AiYearbookDescBean tips, one page per item, using one layout that holds two
 * alternative sections. View references are looked up once when a holder is created and cached in
 * ViewPagerHolder. Binding then only switches which section is visible and fills in text and
 * images. Position 1 uses section B and every other position uses section A.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiYearbookDescBean
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import java.util.ArrayList

class AiFaceTipsAdapter(private val items: ArrayList<AiYearbookDescBean>) :
    RecyclerView.Adapter<AiFaceTipsAdapter.ViewPagerHolder>() {

    class ViewPagerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var titleView: AppCompatTextView
        lateinit var image1View: AppCompatImageView
        lateinit var image2View: AppCompatImageView
        lateinit var desc1View: AppCompatTextView
        lateinit var desc2View: AppCompatTextView

        lateinit var altDesc1View: AppCompatTextView
        lateinit var altDesc2View: AppCompatTextView
        lateinit var layoutA: LinearLayoutCompat
        lateinit var layoutB: LinearLayoutCompat
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewPagerHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_ai_face_tips, parent, false)
        // Every lateinit field must be filled here, because onBindViewHolder reads them all
        // without checks.
        val holder = ViewPagerHolder(view)
        holder.titleView = view.findViewById(R.id.tv_title)
        holder.image1View = view.findViewById<AppCompatImageView>(R.id.image1)
        holder.image2View = view.findViewById<AppCompatImageView>(R.id.image2)
        holder.desc1View = view.findViewById(R.id.tv_desc1)
        holder.desc2View = view.findViewById(R.id.tv_desc2)
        holder.altDesc1View = view.findViewById(R.id.tv_alt_desc1)
        holder.altDesc2View = view.findViewById(R.id.tv_alt_desc2)
        holder.layoutA = view.findViewById(R.id.layout_A)
        holder.layoutB = view.findViewById(R.id.layout_B)
        return holder
    }

    override fun onBindViewHolder(holder: ViewPagerHolder, position: Int) {
        val image2View = holder.image2View
        val image1View = holder.image1View
        val layoutB = holder.layoutB
        val layoutA = holder.layoutA
        val item = items[position]

        // Only the second item (index 1) gets layoutB with the title and the main description
        // views. Index 0 and index 2, for example, both take the else branch and show layoutA with
        // the alternative description views.
        if (position == 1) {
            setGone(layoutA)
            setVisible(layoutB)
            holder.titleView.text = item.title
            // A null image id is passed on as 0 rather than skipping the call.
            image1View.setImageResource(item.image1 ?: 0)
            image2View.setImageResource(item.image2 ?: 0)
            holder.desc1View.text = item.desc1
            holder.desc2View.text = item.desc2
        } else {
            setVisible(layoutA)
            setGone(layoutB)
            // This branch leaves titleView as it is and writes desc1 and desc2 into the
            // alternative text views instead.
            holder.altDesc1View.text = item.desc1
            holder.altDesc2View.text = item.desc2
            image1View.setImageResource(item.image1 ?: 0)
            image2View.setImageResource(item.image2 ?: 0)
        }

    }

    /**
     * There is one page per item, so an empty list yields no pages.
     */
    override fun getItemCount(): Int {
        return items.size
    }
}

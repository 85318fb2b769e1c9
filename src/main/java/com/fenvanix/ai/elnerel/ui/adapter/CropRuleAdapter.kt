/*
 * Shows a list of CropRuleBean entries, one row per entry, using the fragment_crop_rule layout.
 * Each row gets the entry's description, its image and its errorImage. Each row also gets a
 * correct icon and a wrong icon, looked up by name through ResourceIdResolver.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.CropRuleBean
import com.fenvanix.ai.elnerel.util.ResourceIdResolver
import com.fenvanix.libMvvm.BaseApp

class CropRuleAdapter(private var mDataList: List<CropRuleBean>) :
    RecyclerView.Adapter<CropRuleAdapter.ViewPagerHolder>() {

    /**
     * Runs findViewById once per inflated row, so binding a recycled row only updates these cached
     * views.
     */
    class ViewPagerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvDesc: AppCompatTextView = itemView.findViewById(R.id.tv_desc)
        var ivImageGou: AppCompatImageView = itemView.findViewById(R.id.iv_image_gou)
        var ivImageCha: AppCompatImageView = itemView.findViewById(R.id.iv_image_cha)
        var ivCorrect: AppCompatImageView = itemView.findViewById(R.id.iv_correct)
        var ivWrong: AppCompatImageView = itemView.findViewById(R.id.iv_wrong)
    }

    override fun getItemCount(): Int = mDataList.size

    override fun onBindViewHolder(holder: ViewPagerHolder, position: Int) {
        val cropRuleBean = mDataList[position]
        holder.tvDesc.text = cropRuleBean.desc
        // A null image or errorImage passes resource id 0, which leaves that view with no
        // drawable.
        holder.ivImageGou.setImageResource(cropRuleBean.image ?: 0)
        holder.ivImageCha.setImageResource(cropRuleBean.errorImage ?: 0)
        // The marker icons do not come from the bean. They are resolved by name on every bind, so
        // every row shows the same pair.
        holder.ivCorrect.setImageResource(
            ResourceIdResolver.getMipmapId(
                BaseApp.baseAppContext, "icon_correct"
            )
        )
        holder.ivWrong.setImageResource(
            ResourceIdResolver.getMipmapId(
                BaseApp.baseAppContext, "icon_wrong"
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewPagerHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.fragment_crop_rule, parent, false)
        return ViewPagerHolder(view)
    }
}

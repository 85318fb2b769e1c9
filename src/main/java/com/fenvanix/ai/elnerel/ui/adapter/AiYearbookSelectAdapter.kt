/*
 * Shows a grid of up to nine chosen yearbook photos for FacialImageActivity, plus one trailing add
 * cell while fewer than nine are chosen. getItemCount and getItemViewType decide where that cell
 * sits. onBindViewHolder then either shows the album placeholder, whose tap calls the activity's
 * openPicture, or loads the photo and sends taps to selectImageForItem. The list is copied once at
 * construction, so later changes to the caller's list are not seen here.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import callback.ItemClickListener
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiYearbookSelectBean
import com.fenvanix.ai.elnerel.ui.activity.FacialImageActivity
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.libMvvm.common.disappear
import com.fenvanix.libMvvm.common.visible

/**
 * 年鉴图片适配器
 * */
class AiYearbookSelectAdapter (private val activity: FragmentActivity, result: List<AiYearbookSelectBean>) :
    RecyclerView.Adapter<AiYearbookSelectAdapter.ViewHolder>() {

    //图片展示的数据
    var items: MutableList<AiYearbookSelectBean> = ArrayList()

    var cachedActivity: FacialImageActivity? = null

    //最大展示数量
    var maxCount: Int = 9

    //显示角标
    var showPlusIcon: Boolean = true


    init {
        items.addAll(result)
    }


    override fun getItemCount(): Int {
        // Adds a slot for the add cell only below maxCount. For example, 3 photos give 4 cells
        // with the add cell at position 3, while 9 photos give exactly 9 cells and no add cell.
        return if (items.size < maxCount) items.size + 1 else items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Type 1 marks the position just past the last photo, which exists only when getItemCount
        // added it.
        return if (position == items.size) 1 else 2
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // The local imageView is the holder's selectIcon, while addImage is the holder's main
        // imageView, which shows either the placeholder or the photo.
        val imageView = viewHolder.selectIcon
        val addImage = viewHolder.imageView
        val badgeView = viewHolder.badgeView
        val context = activity

        when (getItemViewType(position)) {
            1-> {
                addImage.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.icon_image_album_bg,context))
                addImage.setOnClickListener{
                    openPicture()
                }
                // The badge shows only on positions 0 to 7 while showPlusIcon is set, so an add
                // cell at index 8 never gets it.
                if (position <= 7 && showPlusIcon) {
                    badgeView.visible()
                } else {
                    badgeView.disappear()
                }
                imageView.visibility = View.INVISIBLE
            }
            else -> {
                //设置角标
                badgeView.disappear()
                val media = items[position]
                //如果说是空就显示为默认的占位图
                if (TextUtils.isEmpty(media.compressPath)) {
                    addImage.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.icon_image_album_bg,context))
                    addImage.setOnClickListener {
                        openPicture()
                    }
                    if (position <= 7) {
                        badgeView.visible()
                    } else {
                        badgeView.disappear()
                    }
                    imageView.visibility = View.INVISIBLE
                } else {
                    //显示选择按钮
                    imageView.visible()
                    // Forwards taps on the select icon to the item view, so both share the one
                    // handler set below.
                    imageView.setOnClickListener {
                        //更新数据
                        val listener = itemClickListener
                        if (listener == null) viewHolder.itemView.performClick()
                        else listener.deletePicture(viewHolder.layoutPosition)
                    }
                    Log.d("排查图片选择", "设置图片的url:::"+media.compressPath)
                    addImage.setOnClickListener { viewHolder.itemView.performClick() }
                    val path = media.compressPath
                    AppImageUtils.loadImageWithDefaults(
                        context = this.activity,
                        model = path,
                        target = viewHolder.imageView,
                        cache = true
                    )
                    // Both arguments are the holder's layoutPosition, read when tapped rather than
                    // captured at bind time.
                    viewHolder.itemView.setOnClickListener {
                        //更新数据
                        itemClickListener?.onItemClick(it, viewHolder.layoutPosition) ?: (activity as FacialImageActivity).selectImageForItem(
                            fromLayoutPosition = viewHolder.layoutPosition,
                            fromToPosition = viewHolder.layoutPosition
                        )
                    }
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, type: Int): ViewHolder {
        // Every view type uses this one layout; the lookups below fill the holder's lateinit
        // fields that onBindViewHolder relies on.
        val rootView = LayoutInflater.from(activity).inflate(R.layout.item_ai_year_book,parent,false)
        val holder = ViewHolder(rootView)
        holder.imageView = rootView.findViewById<ImageView>(R.id.commonItemImageView)
        holder.selectIcon = rootView.findViewById<ImageView>(R.id.selectIcon)
        holder.badgeView = rootView.findViewById<ImageView>(R.id.item_tag_vip)
        return holder
    }

    companion object

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var imageView: ImageView
        lateinit var selectIcon: ImageView
        lateinit var badgeView: ImageView
    }

    /** A host other than FacialImageActivity gets the grid's taps through this listener. */
    private var itemClickListener: ItemClickListener? = null

    fun setOnItemClickListener(listener: ItemClickListener) {
        itemClickListener = listener
    }

    fun setSelectMax(max: Int) {
        maxCount = max
    }

    /** Shows the host's own list, so the host's later edits show on notifyDataSetChanged. */
    fun setList(list: MutableList<AiYearbookSelectBean>) {
        items = list
        notifyDataSetChanged()
    }

    private fun openPicture() {
        itemClickListener?.openPicture() ?: (activity as FacialImageActivity).openPicture()
    }
}

/*
 * Shows the user's picked photos as slots plus a trailing add tile, and reports taps to an
 * OnAiPhotoSelectListener. getItemCount adds one extra slot while fewer than selectMax photos are
 * held. getItemViewType marks that slot, whose position equals the list size, as TYPE_CAMERA.
 * Binding turns the add tile and any photo without compressPath into an add button that calls
 * openPicture. Photos with a path get a delete button that calls deletePicture and an item click
 * that calls onItemClick, and none of these listeners change the list themselves.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiPhotoSelectBean
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.LogUtil

import s5.OnAiPhotoSelectListener

class AiPhotoSelectAdapter(
    mActivity: FragmentActivity,
    result: List<AiPhotoSelectBean>,
) : RecyclerView.Adapter<AiPhotoSelectAdapter.ViewHolder>() {

    /**
     * Starts as a copy of the constructor list, but setList swaps in the caller's own list, so
     * later changes to that list show here without a copy.
     */
    private var mAiPhotoSelectBean: MutableList<AiPhotoSelectBean> = ArrayList()

    private var mItemClickListener: OnAiPhotoSelectListener? = null

    private var mActivity: FragmentActivity = mActivity

    /**
     * Once the list holds this many photos, the add tile disappears. For example, with 9, three
     * photos give four items and nine photos give nine.
     */
    var selectMax: Int = 9

    init {
        this.mAiPhotoSelectBean.addAll(result)
    }

    private fun isShowAddItem(position: Int): Boolean {
        return position == this.mAiPhotoSelectBean.size
    }

    fun getData(): List<AiPhotoSelectBean> {
        return mAiPhotoSelectBean
    }

    override fun getItemCount(): Int {
        return if (mAiPhotoSelectBean.size < selectMax) mAiPhotoSelectBean.size + 1 else mAiPhotoSelectBean.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (isShowAddItem(position)) Companion.TYPE_CAMERA else Companion.TYPE_PICTURE
    }

    fun remove(index: Int) {
        // Indexes at or past the end are ignored, and the view is not notified here.
        if (index < mAiPhotoSelectBean.size) {
            mAiPhotoSelectBean.removeAt(index)
        }
    }

    fun setList(list: MutableList<AiPhotoSelectBean>) {
        this.mAiPhotoSelectBean = list
        notifyDataSetChanged()
    }

    //自定义的itemClick
    fun setOnItemClickListener(onItemClickListener: OnAiPhotoSelectListener) {
        this.mItemClickListener = onItemClickListener
    }

    @SuppressLint("RecyclerView")
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // 末尾显示继续添加的图标
        if (getItemViewType(position) == AiPhotoSelectAdapter.Companion.TYPE_CAMERA) {
            viewHolder.mImg.setImageResource(R.mipmap.icon_ai_photo_add)
            viewHolder.mImg.setOnClickListener { v: View? ->
                if (mItemClickListener != null) mItemClickListener!!.openPicture()
            }
            // On the add tile, ivTips shows only in the first eight slots, positions 0 to 7.
            if (position <= 7) viewHolder.ivTips.visibility = View.VISIBLE
            else viewHolder.ivTips.visibility = View.GONE
            viewHolder.mIvDel.visibility = View.INVISIBLE
        } else {
            viewHolder.ivTips.visibility = View.GONE
            val media: AiPhotoSelectBean = mAiPhotoSelectBean.get(position)
            // A photo without compressPath is drawn like the add tile. Its click checks the path
            // again, so it opens the picker only while the path is still empty.
            if (TextUtils.isEmpty(media.compressPath)) {
                viewHolder.mImg.setImageResource(R.mipmap.icon_ai_photo_add)
                viewHolder.mImg.setOnClickListener { v: View? ->
                    if (TextUtils.isEmpty(media.compressPath)) {
                        LogUtil.log("排查图片选择", "设置图片的点击事件")
                        if (mItemClickListener != null) mItemClickListener!!.openPicture()
                    }
                }
                if (position <= 7) viewHolder.ivTips.visibility = View.VISIBLE
                else viewHolder.ivTips.visibility = View.GONE
                viewHolder.mIvDel.visibility = View.INVISIBLE
            } else {
                viewHolder.mIvDel.visibility = View.VISIBLE
                viewHolder.mIvDel.setOnClickListener { v: View? ->
                    val position: Int = viewHolder.absoluteAdapterPosition
                    if (position != RecyclerView.NO_POSITION && mAiPhotoSelectBean.size > position) {
                        if (mItemClickListener != null) mItemClickListener!!.deletePicture(position)
                    }
                }

                LogUtil.log("排查图片选择", "设置图片的url:::" + media.compressPath)
                AppImageUtils.loadImage(mActivity, media.compressPath,
                    viewHolder.mImg,true)
                // Clearing the image's listener and clickable flag lets taps reach itemView, whose
                // listener reports the adapter position at the moment of the tap.
                viewHolder.mImg.setOnClickListener(null)
                viewHolder.mImg.isClickable = false
                viewHolder.itemView.setOnClickListener { v: View ->
                    val adapterPosition: Int = viewHolder.absoluteAdapterPosition
                    if (mItemClickListener != null) mItemClickListener!!.onItemClick(v,
                        adapterPosition)
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(mActivity).inflate(R.layout.item_ai_photo_select, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var mImg: ImageView = itemView.findViewById(R.id.fiv)
        var mIvDel: ImageView = itemView.findViewById(R.id.iv_del)
        var ivTips: ImageView = itemView.findViewById(R.id.iv_tips)

    }

    companion object {

        /**
         * TYPE_CAMERA marks the trailing add tile, and TYPE_PICTURE marks every photo slot.
         */
        const val TYPE_CAMERA = 1
        const val TYPE_PICTURE = 2

    }


}

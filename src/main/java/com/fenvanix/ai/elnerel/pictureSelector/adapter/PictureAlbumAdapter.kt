/*
 * Binds LocalMediaFolder entries into rows of the album list, each showing a cover, the folder
 * name and the item count. Every bind reads the shared SelectorConfig from SelectorProviders to
 * find which row matches currentFolder and whether an image loader is set. Each row gets a fresh
 * click listener built from this adapter, its position and its folder.
 */
package com.fenvanix.ai.elnerel.pictureSelector.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.util.Executors
import com.chad.library.adapter.base.SwitchingClickListener
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.pictureSelector.PictureSelectorResultListener
import com.luck.picture.lib.config.PictureMimeType
import com.fenvanix.ai.elnerel.pictureSelector.config.SelectorConfig
import com.fenvanix.ai.elnerel.pictureSelector.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMediaFolder
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.select.AlbumCoverTarget
import com.fenvanix.ai.elnerel.util.select.GlideEngine

/**
 * Adapter for the album folder list.
 */
open class PictureAlbumAdapter : RecyclerView.Adapter<PictureAlbumAdapter.ViewHolder>() {

    /**
     * Stays null until assigned. getItemCount replaces null with a stored empty list, while
     * getFolders returns a new empty list without storing it.
     */
    @JvmField
    var folders: ArrayList<LocalMediaFolder>? = null

    /** Album item click listener. */
    var albumListener: PictureSelectorResultListener? = null

    fun getFolders(): List<LocalMediaFolder> =
        folders ?: ArrayList()

    final override fun getItemCount(): Int {
        if (folders == null) folders = ArrayList()
        return folders!!.size
    }

    final override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewHolder = holder
        // The non-null assertion relies on folders having been assigned or created by
        // getItemCount.
        val folder = folders!![position]
        val folderName = folder.folderName
        val imageTotal = folder.folderTotalNum
        var coverPath = folder.firstImagePath

        val config: SelectorConfig = SelectorProviders.get().config()
        // A row is marked selected when its bucketId equals the current folder's; with no current
        // folder, no row is selected.
        val isSelected = config.currentFolder != null &&
            folder.bucketId == config.currentFolder!!.bucketId

        viewHolder.itemView.isSelected = isSelected
        val coverView = viewHolder.coverView

        // A folder whose first item is a video gets a fixed placeholder. With no imageLoader
        // configured, an image folder's cover view is left untouched.
        if (PictureMimeType.isVideoType(folder.firstMimeType)) {
            coverView.setImageResource(R.drawable.icon_pic_video_placeholder)
        } else if (config.imageEngine != null) {
            // A null or empty cover path becomes an empty string before the request is built.
            if (TextUtils.isEmpty(coverPath)) {
                coverPath = ""
            }
            val imageEngine = config.imageEngine!!
            val context = viewHolder.itemView.context
            imageEngine.javaClass
            // A cover request is built only when GlideEngine.isContextValid accepts the row's
            // context.
            if (GlideEngine.isContextValid(context)) {
                val builder = Glide.with(context)
                    .c(context)
                    .e()
                    .P(coverPath)
                    .l(180, 180)
                    .b()
                    .t(0.5f)
                    .m(
                        AppUseUtils.resolveThemeAttrResId(
                            R.attr.color_placeholder,
                            context
                        )
                    )
                builder.J(AlbumCoverTarget(coverView, context), null, builder, Executors.a)
            }
        }

        viewHolder.nameView.text = folderName
        viewHolder.countView.text = "$imageTotal"
        viewHolder.itemView.setOnClickListener(SwitchingClickListener(this, position, folder))
    }

    final override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        SelectorProviders.get().config()
        parent.context
        val parentView = LayoutInflater.from(parent.context)
            .inflate(R.layout.picture_album_folder_item, parent, false)
        // The three row views are looked up once per holder, so the lateinit fields are set before
        // any bind reads them.
        return ViewHolder(parentView).apply {
            coverView = parentView.findViewById(R.id.first_image)
            nameView = parentView.findViewById(R.id.tv_folder_name)
            countView = parentView.findViewById(R.id.tv_image_num)
            SelectorProviders.get().config().styleProvider.javaClass
        }
    }

    /**
     * Holds the views of one folder row.
     */
    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var coverView: ImageView
        lateinit var nameView: TextView
        lateinit var countView: TextView
    }
}

/*
 * A grid tile holder. The main constructor builds the tint filters, reads the style and hides
 * every overlay. bind then sets overlay visibility by display mode, applies the selection state
 * and number badge, loads the thumbnail and attaches click listeners. Whether a tile is selected
 * always comes from membership in config.selectedList. refreshSelection hands the toggle to
 * itemClickListener and then re-reads that membership. The view-only constructor leaves config,
 * context and the views uninitialized, and reading any of them would throw
 * UninitializedPropertyAccessException.
 */
package com.fenvanix.ai.elnerel.pictureSelector.adapter.holder

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.ColorFilter
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.pictureSelector.adapter.PictureImageGridAdapter
import com.fenvanix.ai.elnerel.pictureSelector.config.SelectorConfig
import com.luck.picture.lib.entity.LocalMedia
import com.fenvanix.ai.elnerel.pictureSelector.style.SelectMainStyle
import com.luck.picture.lib.utils.ValueOf
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.select.GlideEngine

/**
 * Base ViewHolder for a single media tile in the picture-selector grid.
 */
open class BaseRecyclerMediaHolder : RecyclerView.ViewHolder {

    lateinit var imageView: ImageView
    lateinit var numberView: TextView
    lateinit var checkView: AppCompatImageView
    lateinit var maskView: View

    lateinit var config: SelectorConfig
    var showNumber: Boolean = false
    lateinit var context: Context
    var normalColorFilter: ColorFilter? = null
    var selectedColorFilter: ColorFilter? = null
    /**
     * This is not set in this class; it must be assigned before refreshSelection or a click
     * reaches it, or the access throws.
     */
    lateinit var itemClickListener: PictureImageGridAdapter.OnItemClickListener

    constructor(itemView: View, config: SelectorConfig) : super(itemView) {
        this.config = config
        val ctx = itemView.context
        this.context = ctx

        // Both filters tint with SRC_ATOP: the normal one uses picture_color_black and the
        // selected one uses picture_color_80.
        val cameraItemColor: Int = ctx.getColor(R.color.picture_color_black)
        val tintMode = BlendModeCompat.SRC_ATOP
        normalColorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(cameraItemColor, tintMode)
        val variantColor: Int = context.getColor(R.color.picture_color_80)
        selectedColorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(variantColor, tintMode)
        val cameraMaskColor: Int = context.getColor(R.color.picture_color_white)
        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(cameraMaskColor, tintMode)

        val style: SelectMainStyle = config.styleProvider.resolve()
        showNumber = style.showNumber
        imageView = itemView.findViewById<ImageView>(R.id.ivPicture)
        numberView = itemView.findViewById<TextView>(R.id.tvCheck)
        checkView = itemView.findViewById<AppCompatImageView>(R.id.btnCheck)
        maskView = itemView.findViewById<View>(R.id.viewMask)
        // All overlays start hidden and bind decides what to show.
        numberView.visibility = View.GONE
        maskView.visibility = View.GONE
        checkView.visibility = View.GONE

        val numberBgRes: Int = style.numberBackgroundRes
        // A value of 0 means the style gives no badge background, so the layout's own background
        // stays.
        if (numberBgRes != 0) {
            numberView.setBackgroundResource(numberBgRes)
        }
    }

    constructor(itemView: View) : super(itemView)

    open fun bind(position: Int, media: LocalMedia) {
        // The tile's current adapter position is stored on the media so it can be copied onto the
        // matching selected entry below.
        media.position = absoluteAdapterPosition
        val displayMode = config.displayMode
        // Display mode 1 in single mode hides all overlays. Any other combination shows the check
        // and the mask; the number badge stays hidden either way.
        if (displayMode == 1 && config.isSingleSelect) {
            numberView.visibility = View.GONE
            checkView.visibility = View.GONE
            maskView.visibility = View.GONE
        } else {
            numberView.visibility = View.GONE
            checkView.visibility = View.VISIBLE
            maskView.visibility = View.VISIBLE
        }

        val isSelected = isMediaSelected(media)
        setSelectedState(isSelected)

        if (showNumber) {
            numberView.text = ""
            // Selected entries are matched by path or id. For each match, its num is copied onto
            // this media and this tile's position is written back to the selected entry. For
            // example, a tile matching selection number 3 gets the text formatted from 3.
            for (i in 0 until config.selectedList.size) {
                val selected: LocalMedia = config.selectedList[i]
                if (TextUtils.equals(selected.path, media.path) ||
                    selected.id == media.id
                ) {
                    media.num = selected.num
                    selected.position = media.position
                    numberView.text = ValueOf.formatNumber(media.num)
                }
            }
        }

        val mediaPath = media.path

        // Load the thumbnail; an edited image takes precedence
        val thumbPath = if (media.isEditorImage) media.cutPath else mediaPath
        loadImage(thumbPath)
        // Listeners are recreated on every bind and capture the current position, so a recycled
        // holder does not keep an older position.
        itemView.setOnLongClickListener(LongClickConsumer(this, position))
        itemView.setOnClickListener(MediaClickListener(this, media, position))
    }

    /**
     * Membership uses LocalMedia equality through contains. When the tile is selected and its
     * compareLocalMedia was edited, the crop path and edit flags are copied onto this media; isCut
     * becomes true only for a non-empty cutPath.
     */
    fun isMediaSelected(media: LocalMedia): Boolean {
        val contains = config.selectedList.contains(media)
        AppLogUtils.log(
            "选中处理",
            "isSelected:$contains，地址:${media.compressPath}"
        )
        if (contains) {
            val oldLocalMedia: LocalMedia? = media.compareLocalMedia
            if (oldLocalMedia != null && oldLocalMedia.isEditorImage) {
                media.cutPath = oldLocalMedia.cutPath
                media.isCut = !TextUtils.isEmpty(oldLocalMedia.cutPath)
                media.isEditorImage = oldLocalMedia.isEditorImage
            }
        }
        return contains
    }

    open fun loadImage(path: String?) {
        // Nothing loads without an imageLoader or with an invalid context; a null path becomes an
        // empty string. The request carries CenterCrop plus RoundedCorners sized by round_medium,
        // a theme placeholder color, and a cross-fade transition.
        config.imageEngine ?: return
        val finalPath = path ?: ""

        val context = imageView.context
        val imageEngine = config.imageEngine!!
        imageEngine.javaClass
        if (!GlideEngine.isContextValid(context)) return

        val loadingImageId: Int = AppUseUtils.resolveThemeAttrResId(
            R.attr.color_placeholder,
            context
        )
        val crossFadeFactory = DrawableCrossFadeFactory(true)
        Glide.with(context)
            .c(context)
            .q(finalPath)
            .l(200, 200)
            .a(
                RequestOptions().z(
                    CenterCrop(),
                    RoundedCorners(context.resources.getDimensionPixelOffset(R.dimen.round_medium))
                )
            )
            .m(loadingImageId)
            .T(DrawableTransitionOptions.b(crossFadeFactory))
            .I(imageView)
    }

    fun setSelectedState(isSelected: Boolean) {
        com.google.android.gms.internal.play_billing.AppHelpers.logWithValue("是否选中:", "选中处理", isSelected)
        // The selected flag on the number view is written only when it changes.
        if (numberView.isSelected != isSelected) {
            numberView.isSelected = isSelected
        }
        if (isSelected) {
            checkView.setImageResource(R.drawable.vector_select_music_solid)
        } else {
            checkView.setImageResource(R.drawable.vector_select_music_line)
        }

        // In single mode the thumbnail always keeps the normal filter. In multi-select mode the
        // selected filter marks chosen tiles.
        if (config.isSingleSelect) {
            imageView.setColorFilter(normalColorFilter)
        } else {
            val colorFilter = if (isSelected) selectedColorFilter else normalColorFilter
            imageView.setColorFilter(colorFilter)
        }
    }

    fun refreshSelection(position: Int, media: LocalMedia) {
        // A result of -1 stops without touching the tile. DEFAULT_VALUE with animateSelection on
        // plays a 250 ms scale pulse of 1 → 1.05 → 1. Any other result skips the pulse.
        val result: Int = itemClickListener.onItemSelect(numberView, position, media)
        if (result == -1) return
        if (result == DEFAULT_VALUE && config.animateSelection) {
            // Selection scale animation
            val animatorSet = AnimatorSet()
            val scaleX = ObjectAnimator.ofFloat(imageView, "scaleX", 1f, 1.05f, 1f)
            val scaleY = ObjectAnimator.ofFloat(imageView, "scaleY", 1f, 1.05f, 1f)
            animatorSet.playTogether(scaleX, scaleY)
            animatorSet.setDuration(250)
            animatorSet.setInterpolator(LinearInterpolator())
            animatorSet.start()
        }
        // The final state is re-read from config rather than taken from the listener's result.
        setSelectedState(isMediaSelected(media))
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}

/*
 * Collects the actions a result screen's items can raise: taps, edits, shares, downloads, saves
 * and deletes on images, enhancements, yearbook results and wardrobe items, plus category
 * switches, select-all toggles and retries. No method has a default body, so an implementer must
 * supply every one. Yearbook actions pair an ImageInfoBean with its AiYearbookResultBean, either
 * of which may be missing.
 */
package com.fenvanix.ai.elnerel.callback

import android.graphics.Bitmap
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bean.NewDetailCategoryBean
import com.fenvanix.ai.elnerel.bean.WardrobeInfoBean
import com.fenvanix.ai.elnerel.view.CustomMaskView
import com.fenvanix.ai.elnerel.view.ImageLoadingView

interface OnResultItemClickListener {

    fun onImageItemClick(imageInfo: ImageInfoBean)
    fun onEnhanceItemClick(enhanceInfo: EnhanceInfoBean, order: String, imageUrl: String = "")
    fun onEnhanceEdit(enhanceInfo: EnhanceInfoBean, order: String)
    fun onEnhanceShare(enhanceInfo: EnhanceInfoBean, order: String, imageUrl: String)
    fun onYearbookItemClick(imageInfo: ImageInfoBean?, yearbookResultBean: AiYearbookResultBean?)
    fun onWardrobeItemClick(wardrobeInfo: WardrobeInfoBean, enhanceInfo: EnhanceInfoBean, imageUrl: String)
    fun onYearbookEdit(imageInfo: ImageInfoBean?, yearbookResultBean: AiYearbookResultBean?)
    fun onShareClick(imageInfo: ImageInfoBean?, yearbookResultBean: AiYearbookResultBean?)
    fun onFavoriteClick(imageInfo: ImageInfoBean?, yearbookResultBean: AiYearbookResultBean?)
    fun onMaskItemClick(
        view: CustomMaskView,
        maskBean: ImageInfoBean?,
        yearbookResultBean: AiYearbookResultBean?
    )
    fun onDownloadClick(imageInfo: ImageInfoBean)
    fun onSelectAllChanged(isAllSelected: Boolean)
    /**
     * needSwitch travels with the category's index, its bean and the categories listed under it.
     */
    fun onCategoryChanged(
        needSwitch: Boolean,
        categoryIndex: Int,
        category: NewDetailCategoryBean,
        childList: List<NewDetailCategoryBean>
    )
    fun onImageDelete(imageInfo: ImageInfoBean)
    /**
     * Besides the view, URL, error code and show flag, it passes two optional functions: action
     * takes the original and the watermarked bitmap, and flow takes none.
     */
    fun onLoadingItemAction(
        view: ImageLoadingView,
        url: String,
        errCode: Int,
        isShowView: Boolean,
        action: ((Bitmap?, Bitmap?) -> Unit)?,
        flow: (() -> Any?)?
    )
    /**
     * Same shape as onLoadingItemAction, minus the isShowView flag.
     */
    fun onLoadingRetry(
        view: ImageLoadingView,
        url: String,
        errCode: Int,
        action: ((Bitmap?, Bitmap?) -> Unit)?,
        flow: (() -> Any?)?
    )

    fun onRetryClick()

    fun onYearbookSave(info: ImageInfoBean?, yearbookResultBean: AiYearbookResultBean?)

    fun onYearbookDelete(info: ImageInfoBean?, yearbookResultBean: AiYearbookResultBean?)

    /** The limit dialog was left; isSubscribe tells whether it was left for the paywall. */
    fun onLimitLeave(isSubscribe: Boolean)

    fun onResultRefresh()
}

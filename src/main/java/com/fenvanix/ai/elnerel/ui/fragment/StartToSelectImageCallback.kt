/*
 * Receives the media picker's result for a FragmentGroup. It writes the first picked file's path
 * into the item at index 0 of the adapter's j, then selects that slot.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import android.text.TextUtils
import com.fenvanix.ai.elnerel.bean.WardrobeInfoBean
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class StartToSelectImageCallback(val fragment: FragmentGroup) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        if (!result.isNullOrEmpty()){
            val localMedia = result[0]
            // Uses compressPath when it is set and falls back to realPath when it is null or
            // empty.
            val mediaPath = if (TextUtils.isEmpty(localMedia.compressPath)) {
                localMedia.realPath
            } else {
                localMedia.compressPath
            }
            val item = fragment.groupAdapter?.data?.get(0) as WardrobeInfoBean?
            item?.let {
                it.picUrl = mediaPath
                fragment.selectItem(0)
                fragment.groupAdapter?.setData(0, it)
            }
        }
    }

    /**
     * Cancelling leaves the selection and the items unchanged.
     */
    override fun onCancel() {

    }


}

/*
 * Receives the picker result for one slot. The first LocalMedia is stored on entry position of the
 * activity's selectAdapter.data and passed back through A. A null or empty result, or a cancel,
 * changes nothing.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.bean.NanoSelectBean
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * 选择图片回调
 */
class NanoSelectImageCallback(val activity: NanoEnhanceActivity,val position: Int) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
        if (result?.isNotEmpty() == true) {
            val localMedia = result[0]
            val item: NanoSelectBean = activity.selectAdapter.data[position]
            item.localMedia = localMedia
            activity.selectAdapter.setData(
                position,
                item
            )
        }
    }

    override fun onCancel() {
    }

}

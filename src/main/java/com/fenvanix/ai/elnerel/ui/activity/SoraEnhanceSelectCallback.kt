/*
 * Applies a picture-selector result to the activity: it hides the add button, shows the image list
 * and stores the picks in the view model's selectedMedia. The enhance state is refreshed last, so
 * it sees the new list.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible

import java.util.ArrayList

/**
 * Receives picked images; a position of -1 appends them, otherwise the image at that position is replaced.
 */
class SoraEnhanceSelectCallback(val activity: SoraEnhanceActivity, val position: Int) : OnResultCallbackListener<LocalMedia?> {

    override fun onResult(imgList: ArrayList<LocalMedia?>?) {
        // A null list returns before any view changes, so the add button and list keep their
        // state.
        if(imgList == null) return
        activity.mBinding.ivAdd.setGone()
        activity.mBinding.recyclerView.setVisible()

        if (position == -1){
            activity.mViewModel.selectedMedia.addAll(imgList.filterNotNull())
            activity.refreshImageList()
        }else{
            // Only the first pick is used in this branch; any extra picks are dropped.
            activity.mViewModel.selectedMedia[position] = (imgList[0] ?: return)
            activity.imageAdapter.setList(activity.mViewModel.selectedMedia)
        }

        activity.refreshEnhanceState()
    }

    override fun onCancel() {
    }
}

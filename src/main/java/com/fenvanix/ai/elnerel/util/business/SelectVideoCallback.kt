/*
 * Handles the video picker's result by storing the picker's video list in a global and opening
 * PreviewVideoActivity for the first selected item. The preview receives the jump position, the
 * chosen LocalMedia and the EnhanceInfoBean. Both the list and the position come from the
 * selectorConfig of the PictureSelectionModel, read at the moment onResult runs.
 */
package com.fenvanix.ai.elnerel.util.business

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.pictureSelector.basic.PictureSelectionModel
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.fenvanix.ai.elnerel.ui.activity.PreviewVideoActivity

/**
 * 视频选择回调：选中后缓存视频列表并跳转视频预览页。
 */
class SelectVideoCallback(
    private val mPictureSelectionModel: PictureSelectionModel,
    private val requestCode: Int,
    private val activity: FragmentActivity,
    private val enhanceInfoBean: EnhanceInfoBean,
    private val finishOnCancel: Boolean
) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>?) {
        val selectorConfig = mPictureSelectionModel.selectorConfig
        result?.let { itList ->
            if (itList.isNotEmpty()) {
                // AppConstants.cachedItems is overwritten with selectorConfig.videoData on every
                // non-empty result. A null or empty result leaves it unchanged and opens no
                // screen.
                AppConstants.cachedItems = selectorConfig.videoData
                val position = selectorConfig.jumpPosition
                //上报选择确认事件
                ReportUtils.reportEvent("photoconfirm_$requestCode")
                ReportUtils.reportEvent("photoconfirm_all")
                val localMedia = itList[0]
                try {
                    val intent =
                        Intent(activity, PreviewVideoActivity::class.java)
                    intent.putExtra("jump_position", position)
                    intent.putExtra("jump_data", localMedia)
                    intent.putExtra("jump_bean", enhanceInfoBean)
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Unlike image selection, finishing on cancel here depends on finishOnCancel alone.
     */
    override fun onCancel() {
        if (finishOnCancel == true) {
            activity.finish()
        }
    }
}

/*
 * Starts the picture selector for the enhance feature described by an EnhanceInfoBean and routes
 * the picked images to SelectImageCallback. invoke derives the AI type, a title and an image-style
 * id from the bean, builds a selection model from them, and sets the function type by AI type. It
 * can first clear earlier picks held in SelectorProviders before opening the selector.
 */
package com.fenvanix.ai.elnerel.util.business

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumAIFunType
import com.luck.picture.lib.config.SelectorProviders
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.select.PictureSelectManager

class PictureSelectAction(
    private val activity: FragmentActivity,
    private val info: EnhanceInfoBean,
    private val clearSelection: Boolean?,
    private val sourceFlag: Boolean?,
    private val multiSelect: Boolean
) : () -> Unit {
    override fun invoke() {
        AppLogUtils.log("selectImage", "开始选择")
        // A missing aiType defaults to 1, and that value is used both for the model and for the
        // callback.
        val aiType = info.aiType ?: 1
        // Title falls back in order: a non-empty info.title, then the name inside portraitStyleVo
        // when that object exists, then portraitStyleName, then an empty string.
        val title = if (TextUtils.isEmpty(info.title)) {
            if (info.portraitStyleVo == null) {
                info.portraitStyleName ?: ""
            } else {
                info.portraitStyleVo?.portraitStyleName ?: ""
            }

        } else info.title ?: ""

        val imgType = ReportParamsUtils.resolveImgToImgStyleId(info)
        val selectionModel = PictureSelectManager.createSelectionModel(
            activity, aiType, imgType, 1, 1, 1, title, null, true, false
        )
        val config = selectionModel.selectorConfig
        // Types 28 and 100620 select the one-face mode; every other type uses the normal mode.
        if (aiType == 28 || aiType == 100620) {
            config.aiFunType = EnumAIFunType.AI_FUN_TYPE_ONE_FACIAL.value
        } else {
            config.aiFunType = EnumAIFunType.AI_FUN_TYPE_NORMAL.value
        }

        // Only an explicit true clears; null behaves like false. Clearing empties the shared
        // selected results, so picks from an earlier session do not carry over, and the batch
        // takes as many photos as its screen holds.
        if (clearSelection == true) {
            SelectorProviders
                .getInstance().selectorConfig.selectedResult.clear()
            config.selectionMode = 2
            config.maxSelectNum = AppLocalDataUtils.getSystemInfo()?.batchProCount ?: 10

        }
        selectionModel.forResult(
            SelectImageCallback(aiType, activity, info, sourceFlag, multiSelect)
        )
    }
}

/*
 * Opens the picture selector for ImageToVideoActivity, with limits and picker options set from the
 * activity's media mode, face count and the style's image order list. Invoking it builds a
 * selection model, edits that model's config, and then calls forResult. Because the config is
 * edited before forResult, the selector starts with these settings. The result goes to a
 * SelectImageCallback carrying the same faceIndex, activity and faceMode, so it can tell which
 * slot and mode the pick was made for.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.enumModel.EnumAIFunType
import com.fenvanix.ai.elnerel.enumModel.EnumFilterInput
import com.fenvanix.ai.elnerel.pictureSelector.basic.PictureSelectionModel
import com.fenvanix.ai.elnerel.pictureSelector.config.SelectorConfig
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ImageSelectUtils
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils
import com.fenvanix.ai.elnerel.util.select.ImageFileCropEngine
import com.fenvanix.ai.elnerel.util.select.PictureSelectManager

class StartSelectImageAction : () -> Unit {
    val faceIndex: Int
    val activity: ImageToVideoActivity
    val faceMode: Boolean
    constructor(faceIndex: Int, activity: ImageToVideoActivity, faceMode: Boolean) {
        this.faceIndex = faceIndex
        this.activity = activity
        this.faceMode = faceMode

    }
    override fun invoke() {
        // Media mode "1" or face mode allows a single file; every other case allows up to two.
        val maxSelectNum: Int = if (activity.mediaMode == "1" || faceMode) {
            1
        } else {
            2
        }

        val model: PictureSelectionModel = PictureSelectManager.createSelectionModel(
            activity,
            47,
            ReportParamsUtils.resolveImgToImgStyleId(activity.viewModel.enhanceInfoBean),
            1, maxSelectNum,
            2,
            "",
            null,
            showVideo = true,
            speedUploadImageSize = false,
        )

        val config: SelectorConfig = model.config
        config.requestCode = 47
        config.title = activity.getString(2131952231)
        config.faceNumber = activity.faceNumber
        // Branch order matters: a face count of zero is checked before media mode, so mode "2"
        // with no faces still gets the normal type with the camera hidden.
        when {
            // 不需要人脸
            (config.faceNumber == 0) -> {
                config.showCamera = false
                config.aiFunType = EnumAIFunType.AI_FUN_TYPE_NORMAL.value
            }
            // 需要人脸
            activity.mediaMode == "2" -> {

                when {
                    // In face mode the type comes from the order list. faceIndex 1 reads the first
                    // entry, any other index reads the second entry if there is one, and otherwise
                    // imgOrder stays 0. E.g. a two-entry list whose second entry is not the person
                    // value gives the normal type for faceIndex 2. An empty list falls back to
                    // one-facial, and every path sets ImageFileCropEngine(1).
                    faceMode -> {
                        config.showCamera = false
                        val orderList =
                            EnhanceUtils.getImageStyleOrders(activity.viewModel.enhanceInfoBean)
                        if (orderList.isEmpty()) {
                            config.aiFunType = EnumAIFunType.AI_FUN_TYPE_ONE_FACIAL.value
                            config.cropEngine = ImageFileCropEngine(1)
                        } else {
                            var imgOrder = 0
                            if (faceIndex == 1) {
                                imgOrder =
                                    orderList[0]
                            } else if (orderList.size > 1) {
                                imgOrder =
                                    orderList[1]
                            }

                            if (imgOrder == EnumFilterInput.FILTER_INPUT_PERSON.value) {
                                config.aiFunType = EnumAIFunType.AI_FUN_TYPE_ONE_FACIAL.value
                                config.cropEngine = ImageFileCropEngine(1)
                            } else {
                                config.aiFunType = EnumAIFunType.AI_FUN_TYPE_NORMAL.value

                                config.cropEngine = ImageFileCropEngine(1)
                            }
                        }
                    }
                    else -> {
                        // Outside face mode, media mode "2" shows the camera and always asks for
                        // one face with cropping.
                        config.showCamera = true
                        config.aiFunType = EnumAIFunType.AI_FUN_TYPE_ONE_FACIAL.value
                        config.cropEngine = ImageFileCropEngine(1)
                    }
                }
            }
            // 需要人脸
            else -> {
                config.showCamera = false

                // Other modes map 0 in face mode and the activity's faceNumber otherwise; these
                // paths set no crop engine here.
                if (faceMode) {
                    config.aiFunType =
                        ImageSelectUtils.mapAiTypeToFunType(0)
                } else {
                    config.aiFunType = ImageSelectUtils.mapAiTypeToFunType(activity.faceNumber)
                }
            }
        }

        model.forResult(SelectImageCallback(faceIndex, activity, faceMode))
    }
}

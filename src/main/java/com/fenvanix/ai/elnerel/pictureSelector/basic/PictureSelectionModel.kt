/*
 * One run of the app's picture selector: the settings the app's screens fill in (counts, mode,
 * engines, the AI type and face mode the images are for) and forResult, which opens the served
 * selector's gallery, or its camera alone, with them and hands the picked media to the listener.
 */
package com.fenvanix.ai.elnerel.pictureSelector.basic

import com.fenvanix.ai.elnerel.pictureSelector.config.SelectorConfig
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class PictureSelectionModel(private val selector: PictureSelector, chooseMode: Int) {

    @JvmField
    val selectorConfig = SelectorConfig().also { it.chooseMode = chooseMode }

    fun setSelectionMode(selectionMode: Int): PictureSelectionModel {
        selectorConfig.selectionMode = selectionMode
        selectorConfig.isSingleSelect = selectionMode == 1
        if (selectionMode == 1) selectorConfig.maxSelectNum = 1
        return this
    }

    /** How faces in the picked images are checked: an EnumAIFunType value. */
    fun setAiFuncType(aiFunType: Int): PictureSelectionModel {
        selectorConfig.aiFunType = aiFunType
        return this
    }

    fun forResult(listener: OnResultCallbackListener<LocalMedia>) {
        val config = selectorConfig
        config.onResultCallbackListener = listener
        val host = selector.libraryHost()
        if (config.isOnlyCamera) {
            val camera = host.openCamera(config.chooseMode)
            config.cameraOutputDir?.let { camera.setOutputCameraDir(it) }
            config.compressEngine?.let { if (config.isCompress) camera.setCompressEngine(it) }
            config.cropEngine?.let { if (config.isCropEnabled) camera.setCropEngine(it) }
            camera.forResult(listener)
            return
        }
        val gallery = host.openGallery(config.chooseMode)
            // The mode decides, as a caller may change it after isSingleSelect (a display flag) was set.
            .setSelectionMode(if (config.selectionMode == 1) 1 else 2)
            .setMaxSelectNum(maxOf(config.maxSelectNum, 1))
            .setMinSelectNum(config.minSelectNum)
            .setImageSpanCount(if (config.spanCount > 0) config.spanCount else 4)
            .isDisplayCamera(config.isEnableCamera || config.isEnableVideoCamera)
            .isPreviewImage(config.isPreviewEnabled)
            .isOriginalControl(config.isCheckOriginal)
            .setSelectedData(config.selectedList)
        // The screen's original flag is the selector's checked state, which the picks carry back.
        val served = SelectorProviders.getInstance().selectorConfig
        served.isCheckOriginalImage = config.isCheckOriginal
        config.imageEngine?.let { gallery.setImageEngine(it) }
        config.compressEngine?.let { if (config.isCompress) gallery.setCompressEngine(it) }
        config.cropEngine?.let { if (config.isCropEnabled) gallery.setCropEngine(it) }
        // The app's sandbox engine (SandboxFileEngine) converts nothing and answers no call: handed to the
        // served selector, which waits for its answer, it would keep every pick from coming back.
        config.cameraOutputDir?.let { gallery.setOutputCameraDir(it) }
        if (config.videoMaxSecond > 0) gallery.setFilterVideoMaxSecond(config.videoMaxSecond)
        config.selectorStyle?.let { gallery.setSelectorUIStyle(it.toLibraryStyle(config.title)) }
        gallery.forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                // A pick counts as original with the path of its original file, as the selector marks it.
                result?.filter { served.isCheckOriginalImage && !it.isOriginal }?.forEach {
                    it.isOriginal = true
                    it.originalPath = it.path ?: it.realPath
                }
                listener.onResult(result)
            }

            override fun onCancel() = listener.onCancel()
        })
    }
}

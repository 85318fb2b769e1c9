/*
 * Builds a configured PictureSelectionModel for an activity. Styles for the title bar, bottom bar
 * and grid are filled with colors and icons from app resources, then the model's selectorConfig
 * receives counts, mode, engines and preselected items. Callers go through createSelectionModel,
 * which passes its arguments unchanged to the private builder. One GlideEngine instance is created
 * and shared by every model built here. The caller gets the model back and starts selection with
 * it; nothing here launches the picker.
 */
package com.fenvanix.ai.elnerel.util.select

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.pictureSelector.basic.PictureSelectionModel
import com.fenvanix.ai.elnerel.pictureSelector.basic.PictureSelector
import com.fenvanix.ai.elnerel.pictureSelector.style.BottomNavBarStyle
import com.fenvanix.ai.elnerel.pictureSelector.style.PictureSelectorStyle
import com.fenvanix.ai.elnerel.pictureSelector.style.SelectMainStyle
import com.fenvanix.ai.elnerel.pictureSelector.style.TitleBarStyle
import com.fenvanix.ai.elnerel.ui.activity.CropImageActivity
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.util.business.BitmapUtils
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.SdkVersionUtils
import com.fenvanix.ai.elnerel.util.business.VideoSelectLambda
import com.fenvanix.libMvvm.BaseApp

object PictureSelectManager {

    @JvmStatic
    fun createSelectionModel(
        activity: Activity,
        requestCode: Int,
        outputDirectory: String,
        chooseMode: Int,
        selectionMode: Int,
        maxCount: Int,
        title: String?,
        selectedList: List<LocalMedia>?,
        isCheckOriginal: Boolean,
        isCropEnabled: Boolean,
    ): PictureSelectionModel {
        return createPictureConfig(
            activity,
            requestCode,
            outputDirectory,
            chooseMode,
            selectionMode,
            maxCount,
            title,
            selectedList,
            isCheckOriginal,
            isCropEnabled
        )
    }

    private fun createPictureConfig(
        activity: Activity,
        requestCode: Int,
        outputDirectory: String,
        chooseMode: Int,
        selectionMode: Int,
        maxCount: Int,
        title: String?,
        selectedList: List<LocalMedia>?,
        isCheckOriginal: Boolean,
        isCropEnabled: Boolean,
    ): PictureSelectionModel {
        // Colors and strings are read from the application context; the activity is only handed to
        // PictureSelector.
        val appContext: Context = BaseApp.getAppContext()
        val selectorStyle = PictureSelectorStyle()

        //标题栏
        val titleBarStyle = TitleBarStyle()
        //标题包裹器背景颜色
        titleBarStyle.titleBarColor = appContext.getColor(2131101153)
        //标题WrapperText颜色
        titleBarStyle.titleTextColor = appContext.getColor(2131101057)
        //显示标题栏
        titleBarStyle.isDisplayTitleBar = true

        //底部选择栏
        val bottomNavBarStyle = BottomNavBarStyle()
        //背景颜色
        bottomNavBarStyle.backgroundColor = appContext.getColor(2131101075)
        //勾选编辑颜色
        bottomNavBarStyle.unselectedColor = appContext.getColor(2131101000)
        bottomNavBarStyle.checkedColor = appContext.getColor(2131101020)
        bottomNavBarStyle.iconResource = 2131231752
        bottomNavBarStyle.previewTextColor = appContext.getColor(2131100986)
        bottomNavBarStyle.completeTextColor = appContext.getColor(2131100986)

        //选择栏主要样式
        val selectMainStyle = SelectMainStyle()
        selectMainStyle.backgroundColor = appContext.getColor(2131100663)
        selectMainStyle.isDisplayCamera = true
        // 设置已选号码模式
        selectMainStyle.isCheckNumMode = true
        selectMainStyle.checkedIconRes = 2131231753
        selectMainStyle.itemColor = appContext.getColor(2131101020)
        selectMainStyle.uncheckedIconRes = 2131231755
        selectMainStyle.selectedTextColor = appContext.getColor(2131100992)
        selectMainStyle.unselectedTextColor = appContext.getColor(2131101000)
        selectMainStyle.emptyText = appContext.getString(2131953448)
        selectMainStyle.isEnablePreview = true

        selectorStyle.titleBarStyle = titleBarStyle
        selectorStyle.bottomNavBarStyle = bottomNavBarStyle
        selectorStyle.selectMainStyle = selectMainStyle

        val selectionModel = PictureSelectionModel(PictureSelector(activity), chooseMode)

        val selectorConfig = selectionModel.selectorConfig
        selectorConfig.selectorStyle = selectorStyle
        selectorConfig.title = title
        selectorConfig.isCheckOriginal = isCheckOriginal //原图
        //设置图片加载引擎
        if (GlideEngine.instance == null) {
            GlideEngine.instance = GlideEngine()
        }
        selectorConfig.imageEngine = GlideEngine.instance!!
        selectorConfig.maxSelectMode = 1
        //最大选择
        if (selectionMode == 1) {
            selectorConfig.maxSelectNum = if (selectorConfig.selectionMode == 1) 1 else 5 //最大数
        } else {
            selectorConfig.maxSelectNum = if (selectorConfig.selectionMode == 1) 1 else maxCount //最大数
        }
        // 最小选择数量
        selectorConfig.minSelectNum = 1
        // 每行显示个数
        selectorConfig.spanCount = 4
        selectorConfig.isCropEnabled = isCropEnabled
        //选择回来的requestCode
        selectorConfig.requestCode = requestCode
        selectorConfig.outputDirectory = outputDirectory
        //是否预览图片
        selectorConfig.isPreviewEnabled = true
        //模式
        selectorConfig.selectionMode = selectionMode

        // Single mode (1) always ends with maxSelectNum 1; any other mode keeps the value picked
        // above.
        selectorConfig.maxSelectNum = if (selectionMode == 1) 1 else selectorConfig.maxSelectNum
        selectorConfig.isSingleSelect = selectorConfig.selectionMode == 1
        // chooseMode 2 takes the video settings; every other value takes the image path with
        // compression and preselection.
        if (chooseMode == 2) {
            selectorConfig.isEnableVideoCamera = false
            //设置录制视频最长时间 毫秒
            if (requestCode != 100008) {
                selectorConfig.videoMaxSecond = 30 //秒为单位
                // videoMaxDuration is in milliseconds: 31 * 1000 = 31000, one second above
                // videoMaxSecond.
                selectorConfig.videoMaxDuration = 31 * 1000
            }
        } else {
            selectorConfig.isEnableCamera = false
            //压缩引擎
            selectorConfig.compressEngine = ImageFileCompressEngine()
            //是否压缩
            selectorConfig.isCompress = true
            // A null selectedList leaves the selection untouched. In mode 1 both conditions hold,
            // since the config mode was just set, so any preselection is cleared; otherwise the
            // items are copied and appended, e.g. three passed items add three entries.
            if (selectedList != null) {
                // 已选择的图片
                val selected = selectorConfig.selectedList
                if (selectionMode == 1 && selectorConfig.selectionMode == 1) selected.clear() else {
                    selected.addAll(ArrayList(selectedList))
                }
            }
        }
        val sandboxFileEngine = SandboxFileEngine()
        // Only from Android Q on does the config get the SandboxFileEngine and the
        // transform flag; otherwise the engine stays unset and the flag is false.
        if (SdkVersionUtils.isQ()) {
            selectorConfig.uriToFileEngine = sandboxFileEngine
            selectorConfig.isAndroidQTransform = true
        } else {
            selectorConfig.isAndroidQTransform = false
        }
        return selectionModel
    }
}

/**
 * Opens the app's picture selector for the screens: one image or video for an AI tool, or several
 * images for a yearbook or group photo, with the title, preselection and AI type the screen gives.
 * The caller starts the returned model with forResult.
 */
object PictureSelectHelper {

    /** minNum to maxNum items of mimeType; one item at most picks in single mode. */
    @JvmStatic
    fun openSelector(
        activity: FragmentActivity, mimeType: Int, maxNum: Int, minNum: Int, title: String?, reportId: String?, aiType: Int
    ): PictureSelectionModel {
        val model = PictureSelectManager.createSelectionModel(
            activity, aiType, reportId ?: "", mimeType, if (maxNum == 1) 1 else 2, maxNum, title, null, false, false
        )
        model.selectorConfig.minSelectNum = minNum
        model.selectorConfig.aiType = aiType
        return model
    }

    /** Up to maxNum items of mimeType in selectionMode (a SelectModeConfig value), starting from selectedList. */
    @JvmStatic
    fun selectImage(
        activity: FragmentActivity, mimeType: Int, selectionMode: Int, maxNum: Int, title: String,
        selectedList: ArrayList<LocalMedia>?, isCheckOriginal: Boolean, isCropEnabled: Boolean, aiType: Int?
    ): PictureSelectionModel {
        val model = PictureSelectManager.createSelectionModel(
            activity, aiType ?: 0, "", mimeType, selectionMode, maxNum, title, selectedList, isCheckOriginal, isCropEnabled
        )
        model.selectorConfig.aiType = aiType ?: 0
        return model
    }

    /**
     * One picture from the album for the scanning screen, opened on the crop screen as a camera
     * capture is, with its EXIF rotation; isFinish closes the caller when the pick ends.
     */
    @JvmStatic
    fun simplePictureAvatar(activity: FragmentActivity, isFinish: Boolean) {
        openSelector(activity, SelectMimeType.ofImage(), 1, 1, null, null, 0).forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                val media = result?.firstOrNull() ?: return
                val path = if (media.compressPath.isNullOrEmpty()) media.realPath else media.compressPath
                AppNavigator.openActivityWithParams(activity, CropImageActivity::class.java) {
                    putExtra("jump_url", path)
                    putExtra("jump_data", BitmapUtils.getExifRotation(path))
                }
                if (isFinish) activity.finish()
            }

            override fun onCancel() {
                if (isFinish) activity.finish()
            }
        })
    }

    /** One video for the home entry's tool, handed on to its task. */
    @JvmStatic
    fun simpleVideoType(activity: FragmentActivity, homeListBean: HomeListBean, isFinish: Boolean) {
        VideoSelectLambda(homeListBean, activity, isFinish).invoke()
    }
}

/*
 * Builds DownloadImageUtils objects from screen parameters and starts the download flow on them.
 * createDownloadImage fixes destinationId at 1, leaves templateId, taskId and imageFormat null,
 * and calls checkDownloadLimit itself. createDownloadImageForActivity only configures the object
 * and leaves starting it to the caller. downloadWithPermissionCheck does that starting: it either
 * goes straight to the limit check or takes one of two permission paths.
 */
package com.fenvanix.ai.elnerel.util.business

import android.view.View

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity

import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.util.PermissionUtils
import com.fenvanix.libMvvm.base.BaseActivity

object DownloadImageImp {
    /**
     * 创建并配置 DownloadImageUtils 实例，并检查下载限制
     */
    fun createDownloadImage(
        activity:BaseActivity<*, *>,
        aiType: Int, styleId: Int, aiTypeExt: Int, enhancePic: String, originPic: String,
        pictureTaskId: String, pictureNo: String, styleDomain: String, view: View,
        viewModel: BaseProjectViewModel, purchaseSource:Int?, resultLauncher: ActivityResultLauncher<Intent>
    ): DownloadImageUtils {
        // mViewModel is passed as viewModel and requestPermission as permissionLauncher;
        // the other fields are set after construction inside apply.
        val downloadImageUtils = DownloadImageUtils(
            activity = activity,
            viewModel = viewModel,
            taskType = purchaseSource,
            saveType = 1,
            permissionLauncher = resultLauncher,
        ).apply {
            this.loadingView = view
            this.enhanceId = aiType
            this.downloadCount = styleId
            this.aiType = aiTypeExt
            this.imageUrl = enhancePic
            this.reportSource = originPic
            this.fileNamePrefix = pictureTaskId
            this.templateId = null
            this.taskId = null
            // fileName comes from styleDomain, while pictureTaskId goes to fileNamePrefix.
            this.fileName = styleDomain
            this.imageFormat = null
        }
        
        // The limit check starts before the object is returned, so the caller gets an instance
        // whose check is already under way.
        downloadImageUtils.checkDownloadLimit()
        return downloadImageUtils
    }

    fun createDownloadImageForActivity(
        activity:FragmentActivity,
        aiType: Int, styleId: Int, aiTypeExt: Int, enhancePic: String, originPic: String,
        pictureTaskId: String, pictureNo: String, styleDomain: String, view: View,
        viewModel: BaseProjectViewModel, purchaseSource:Int?, fromType: Int,
        fromValue:Int?=1,styleIdValue: String?,styleVoId: String?=null,showToast:Boolean? = false, resultLauncher: ActivityResultLauncher<Intent>
    ): DownloadImageUtils {
        // Unlike createDownloadImage, no limit check runs here; the caller starts the flow, for
        // example through downloadWithPermissionCheck.
        val downloadImageUtils = DownloadImageUtils(
            activity = activity,
            viewModel = viewModel,
            taskType = purchaseSource,
            saveType = fromType,
            permissionLauncher = resultLauncher,
        ).apply {
            this.loadingView = view
            this.enhanceId = aiType
            this.downloadCount = styleId
            this.aiType = aiTypeExt
            this.imageUrl = enhancePic
            this.reportSource = originPic
            this.fileNamePrefix = pictureTaskId
            this.templateId = fromValue
            this.taskId = styleIdValue
            this.fileName = styleDomain
            this.imageFormat = styleVoId
            // isDownloadCounted is false when the caller omits showToast.
            this.isDownloadCounted=showToast
        }
        return downloadImageUtils
    }
    
    /**
     * 检查权限并执行下载
     * 
     * @param isSave 是否使用 MediaStore 导出
     */
    fun downloadWithPermissionCheck(downloadUtils: DownloadImageUtils, portraitStyleVo: EnhanceInfoBean?, isSave:Boolean?) {
        val downloadImageUtils = downloadUtils
        val bean = portraitStyleVo
        val isExportUseMediaStore = isSave
        // 检查是否是 VIP 免费下载：如果是，不需要检查权限
        val isVipFreeDownload = EnhanceUtils.isVipFreeDownload(bean?.vipOnly, bean?.freeLimitType)
        
        // When EnhanceUtils reports a VIP free download, the permission steps are skipped. A null
        // bean passes null vipOnly and freeLimitType to that check.
        if (isVipFreeDownload) {
            // VIP 免费：直接检查下载限制，不需要权限检查
            downloadImageUtils.checkDownloadLimit()
            return
        }
        
        // 非 VIP 免费下载：检查保存权限
        if (isExportUseMediaStore==true) {
            // Storage permissions are requested with three SaveDialogAction instances built on the
            // same object, with codes 3, 4 and 5, one for each callback position of
            // requestPermissions.
            PermissionUtils.requestPermissions(
                downloadImageUtils.activity,
                PermissionUtils.getStoragePermissions(),
                SaveDialogAction(downloadImageUtils, 3),
                SaveDialogAction(downloadImageUtils, 4),
                SaveDialogAction(downloadImageUtils, 5)
            )
            return
        }
        // This is reached when isExportUseMediaStore is false or null, and the object's own
        // save-permission request takes over.
        downloadImageUtils.requestSavePermission()
        
    }
}

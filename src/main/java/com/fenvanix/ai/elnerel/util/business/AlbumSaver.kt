/*
 * Saves an image file into the system photo album and reports how it went. A bitmap can first be
 * written to a file path with setSaveBitmap, or a path can be sent straight to saveFileToAlbum,
 * which requestStoragePermission calls once storage access is granted. The file work runs on the
 * IO dispatcher in the activity's lifecycleScope, and the result is handled back in that scope.
 * Every save that gets past the empty-path check, whether it succeeds or fails, goes through
 * reportResult: it hides the loading view, logs an analytics event and sends a DownloadCountBean
 * to the server. Server uploads that fail are kept in a list stored in preferences.
 */
package com.fenvanix.ai.elnerel.util.business

import android.Manifest
import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import callback.DownloadCallback
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.DownloadCountBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.util.AppUtils
import com.fenvanix.ai.elnerel.util.DebugLog
import com.fenvanix.ai.elnerel.util.MessageUtils
import com.fenvanix.ai.elnerel.util.PermissionRequester
import com.fenvanix.ai.elnerel.util.SystemAlbumUtils
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.base.BaseViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import elnerel.repository.CommonRepository

/**
 * The constructor arguments are copied into the private fields in init, so the save flow always
 * uses the image bean, loading view and view model passed in here.
 */
class AlbumSaver(
    private val activity: FragmentActivity,
    imageInfoBean: ImageInfoBean,
    loadingView: View,
    viewModel: BaseViewModel,
) {
    /**
     * This view is hidden in reportResult for every status, so each reported outcome ends the
     * loading display.
     */
    private var loadingView: View? = null
    private var imageInfoBean = ImageInfoBean()
    private var viewModel: BaseViewModel
    /**
     * onFailed is called only from reportResult with status 2. onSuccess is called only after a
     * successful album save, and after reportResult(1) has already run.
     */
    var callback: DownloadCallback? = null

    init {
        this.loadingView = loadingView
        this.imageInfoBean = imageInfoBean
        this.viewModel = viewModel
    }

    fun showSaveFailedToast() {
        MessageUtils.showCustomToast(BaseApp.getContext().getString(R.string.history_save_failed))
    }

    /**
     * Status 1 means success and 2 means failure. Any other value skips the analytics event and
     * the callback, but it still hides the loading view and uploads the bean.
     */
    fun reportResult(status: Int, detail: String) {
        loadingView?.visibility = View.GONE
        when (status) {
            1 -> {
                if (AppPrefs.instance.isVip()) {
                    ReportHelper.instance.reportSaveEvent(
                        activity,
                        "imagedetail_save_success_vip"
                    )
                } else {
                    ReportHelper.instance.reportSaveEvent(activity, "imagedetail_save_success")
                }
                DebugLog.instance.log("保存Bitmap", "formatSaveDate--上报Firebase/Facebook成功")
            }

            2 -> {
                if (AppPrefs.instance.isVip()) {
                    ReportHelper.instance.reportSaveEvent(
                        activity,
                        "imagedetail_save_fail_vip"
                    )
                } else {
                    ReportHelper.instance.reportSaveEvent(activity, "imagedetail_save_fail")
                }
                DebugLog.instance.log("保存Bitmap", "formatSaveDate--上报Firebase/Facebook失败")
                callback?.onFailed(detail)
            }

            else -> {}
        }
        val aiType = imageInfoBean?.aiType ?: 1
        val pictureId = imageInfoBean?.pictureId ?: ""
        val taskId = imageInfoBean?.taskId ?: ""
        val styleDomain = imageInfoBean?.styleDomain ?: ""

        // The arguments are positional, so their order must match DownloadCountBean's constructor;
        // reportDownload later reads taskId back as pictureTaskId.
        val bean =
            DownloadCountBean(
                aiType,
                styleDomain,
                pictureId,
                taskId,
                status,
                detail,
            )
        DebugLog.instance.log("保存Bitmap", "formatSaveDate--上报下载结果:::$bean")
        DebugLog.instance.log("上报到服务器", "-上报下载结果:::$bean")
        reportDownload(bean)
    }

    /**
     * The upload runs in the view model's scope, not the activity's, so it is tied to the view
     * model's lifetime rather than to the activity screen.
     */
    fun reportDownload(bean: DownloadCountBean) {
        val repository = CommonRepository()
        viewModel.viewModelScope.launch {
            val request = repository.addDownloadPicture(
                bean.aiType,
                bean.styleDomain,
                bean.pictureId,
                bean.pictureTaskId,
                bean.status,
                bean.detail
            )
            runCatching {
                request.await()
            }.onSuccess {
                DebugLog.instance.log("保存Bitmap", "保存图片上报--$bean")
            }.onFailure {
                //上报失败的，要持久化
                val info = AppUtils.instance.toErrorInfo(it)
                // An error with code -100 is dropped without being stored, so that report is never
                // queued again.
                if (info.code == -100) {
                    return@launch
                }
                // This is a load, append and save on the whole list under the key
                // "report_save_image". Duplicate beans are not filtered, and two failures at the
                // same moment could overwrite each other's write.
                val list: MutableList<DownloadCountBean> =
                    AppPrefs.instance.loadList("report_save_image", DownloadCountBean::class.java)
                DebugLog.instance.log("保存Bitmap", "上报失败--${info.message}---${info.code}")
                DebugLog.instance.log("保存Bitmap", "本地已有失败的记录--${list.size}")
                list.add(bean)
                DebugLog.instance.log("保存Bitmap", "添加后已有失败的记录--${list.size}")
                AppPrefs.instance.saveList("report_save_image", list)
            }
        }
    }

    /**
     * An empty path counts as a failure with status 2, so it is reported and shown as a toast
     * without touching the album.
     */
    fun saveFileToAlbum(fileUrl: String) {
        if (TextUtils.isEmpty(fileUrl)) {
            reportResult(2, "增强图片地址不存在")
            DebugLog.instance.log("", "saveFileToAlbum:::增强图片地址不存在")
            //保存失败,需要提示
            showSaveFailedToastLater()
        } else {
            startToSaveAlbum(fileUrl)
        }
    }

    fun showSaveFailedToastLater() {
        // The calling thread must have a Looper, or the !! throws. The toast appears 100 ms after
        // the call.
        Handler(Looper.myLooper()!!).postDelayed({
            showSaveFailedToast()
        }, 100.toLong())
    }

    fun setSaveBitmap(bitmap: Bitmap, fileUrl: String) {
        activity.lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                // An empty result from saveBitmap means the file was written; any other text is
                // taken as the error detail for the report.
                BitmapUtils.instance.saveBitmap(bitmap,fileUrl)
            }
            if (TextUtils.isEmpty(result)) {
                //保存成功,开始保存到系统相册
                saveFileToAlbum(fileUrl)
                DebugLog.instance.log("保存Bitmap", "setSaveBitmap:::Bitmap保存到（$fileUrl）成功")
            } else {
                DebugLog.instance.log("保存Bitmap", "setSaveBitmap:::Bitmap保存到（$fileUrl）失败")
                reportResult(2, "setSaveBitmap--$result")
                //保存失败,需要提示
                showSaveFailedToastLater()
            }
        }
    }

    fun requestStoragePermission(fileUrl: String) {
        // On API 29 and above, READ_MEDIA_IMAGES is requested; below that, WRITE_EXTERNAL_STORAGE
        // is requested.
        val permissions: List<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            listOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The first lambda continues the save. The second only shows the failure toast, with no
        // reportResult call. The third opens the permission dialog, but only while the activity is
        // still alive.
        PermissionRequester.instance.requestPermissionsFromActivity(
            activity,
            {
                saveFileToAlbum(fileUrl)
            }, {
                //保存失败,需要提示
                showSaveFailedToastLater()
            }, {
                if (!activity.isDestroyed && !activity.isFinishing) {
                    AppDialogUtils.instance.showPermissionDialog(activity)
                }
            },
            permissionList = permissions
        )
    }

    fun startToSaveAlbum(fileUrl: String) {

        activity.lifecycleScope.launch {
            // saveToSystemAlbum returns an error message, and an empty string is treated as
            // success below.
            val errorMsg: String = withContext(Dispatchers.IO) {
                val destinationFile = File(fileUrl)
                SystemAlbumUtils.instance.saveToSystemAlbum(
                    activity,
                    destinationFile,
                    1
                )
            }
            if (TextUtils.isEmpty(errorMsg)) {
                //保存成功
                DebugLog.instance.log("保存Bitmap", "saveFileToAlbum:::保存图片成功")
                // Reporting comes before onSuccess, so the loading view is already hidden when the
                // callback runs.
                reportResult(1, "")
                callback?.onSuccess(fileUrl, imageInfoBean)
            } else {
                // This failure reaches callback.onFailed through reportResult, with a detail that
                // starts with "startToSaveAlbum---".
                reportResult(2, "startToSaveAlbum---$errorMsg")
                //保存失败,需要提示
                showSaveFailedToastLater()
                DebugLog.instance.log("保存Bitmap", "saveFileToAlbum:::保存图片失败")
            }
        }
    }

}

/*
 * Offers an app update when the server's version name differs from the installed one, downloads
 * the package with a progress dialog, then hands it to the system installer. Control runs from
 * showUpdateDialog through the confirm button to showDownloadDialog, prepareDownloadFile and, on
 * success, installApk. The progress dialog and the download job are shared between these methods.
 * The job must exist before the cancel button can stop it, and the dialog must exist before the
 * download ends.
 */
package com.fenvanix.ai.elnerel.util

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.fenvanix.ai.elnerel.R as AppR
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.R
import com.fenvanix.libMvvm.bean.VersionBean
import com.fenvanix.libMvvm.http.GatedRxHttp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toDownloadAwait
import com.fenvanix.ai.elnerel.util.MessageUtils.showCustomToast
import java.io.File

class AppUpdateHelper(private val context: Context, private val versionBean: VersionBean) {

    private lateinit var downloadDialog: AlertDialog

    private var downloadJob: Job? = null

    fun showUpdateDialog() {
        val currentVersion = AppUtils.getAppVersionName()
        val newVersion = versionBean.newver
        // This is plain string inequality, so any difference prompts an update, including a server
        // version that is older than the installed one.
        if (currentVersion != newVersion) {
            AlertDialog.Builder(context,R.style.MyDialog).create().apply {
                show()
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                val view = View.inflate(this@AppUpdateHelper.context, R.layout.dialog_update,null)
                window!!.setContentView(view)
                val cancel = findViewById<TextView>(AppR.id.tv_cancel)
                val intro = findViewById<TextView>(AppR.id.tv_intro)
                // When forceUpdate is 1 the cancel button is hidden. Since the dialog cannot be
                // cancelled, the only way out is the download button; any other value keeps the
                // cancel button.
                if (versionBean.forceUpdate == 1){
                    cancel.visibility = View.GONE
                }
                intro.text = versionBean.detail
                cancel.setOnClickListener {
                    dismiss()
                }
                findViewById<View>(R.id.right_btn).setOnClickListener {
                    dismiss()
                    showDownloadDialog()
                }
            }

        }
    }

    /**
     * The context is cast to LifecycleOwner, so a context that is not one throws
     * ClassCastException. The download coroutine lives in that lifecycle's scope. The job is
     * stored so the cancel button in showDownloadDialog can stop it.
     */
    fun prepareDownloadFile(progressBar: ProgressBar, progressRate : TextView) {
        // The package is saved as "<app name>.apk" in the app's download directory, and the
        // installer is asked to open it once it has arrived.
        val fileName = "${context.resources.getString(AppR.string.app_name)}.apk"
        val filePath = BaseApp.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.toString()
        val apk = File(filePath, fileName)
        downloadJob = (context as LifecycleOwner).lifecycleScope.launch {
            // A null linkurl is passed on as an empty string instead of stopping here.
            GatedRxHttp.getRequest(versionBean.linkurl ?: "").toDownloadAwait(apk.path) {
                // The code treats progress as a percentage, so a value of 42 shows "42%".
                progressBar.progress = it.progress
                progressRate.text = "${it.progress}%"
            }.awaitResult().onSuccess {
                downloadDialog.dismiss()
                installApk(apk)
            }.onFailure {
                downloadDialog.dismiss()
                // A cancel tap ends the download quietly.
                if (it !is CancellationException) showCustomToast(it.message ?: "")
            }
        }
    }

    fun installApk(file: File) {
        if (!file.exists()) return
        if (file.exists()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val contentUri = FileProvider.getUriForFile(context, "com.fenvanix.ai.elnerel.fileprovider", file)
                val install = Intent(Intent.ACTION_VIEW).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    setDataAndType(contentUri, "application/vnd.android.package-archive")
                }
                context.startActivity(install)
            } else {
                val install = Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(install)
            }
        } else {
            showCustomToast("安装文件不存在")
        }
    }

    /**
     * downloadDialog is assigned here, before the download starts, because the download's success
     * and failure branches dismiss it.
     */
    fun showDownloadDialog() {
        downloadDialog = AlertDialog.Builder(context, R.style.MyDialog).create()
        downloadDialog.setCanceledOnTouchOutside(false)
        downloadDialog.setCancelable(false)
        downloadDialog.show()
        val window = downloadDialog.window
        window?.setContentView(R.layout.softupdate_progress)

        val downloadProgressBar = downloadDialog.findViewById<ProgressBar>(R.id.update_progress)
        val progressRate = downloadDialog.findViewById<TextView>(AppR.id.tv_progress)
        val downloadBtnCancel = downloadDialog.findViewById<TextView>(R.id.dialog_cancel)
        downloadBtnCancel.setOnClickListener {
            // Cancelling the job stops the download. The failure branch in prepareDownloadFile
            // then skips the toast for a CancellationException.
            downloadJob?.cancel()
            downloadDialog.dismiss()
        }
        downloadDialog.show()
        // For a forced update the cancel button is hidden, so the dialog stays until the download
        // succeeds or fails.
        if (versionBean.forceUpdate == 1){
            downloadBtnCancel.visibility = View.GONE
        }
        prepareDownloadFile(downloadProgressBar, progressRate)
    }
}

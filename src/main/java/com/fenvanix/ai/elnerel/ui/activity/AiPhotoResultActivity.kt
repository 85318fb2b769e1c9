/*
 * Shows the pictures of one AI photo result in a two-column staggered grid and saves all of them
 * on request. The list comes from a serialized bean in the launching intent. When the intent has
 * no bean, the page requests the detail by id, and the view model's LiveData fills the adapter. A
 * failed request shows its message and closes the page. A save run creates one download task per
 * listed picture, and their success and failure callbacks share two counters that drive the
 * progress text and the final toast. Results of activities started by the tasks arrive through one
 * launcher and are handed to every task of the run.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import callback.DownloadCallback
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.BaseAiPhotoActivity
import com.fenvanix.ai.elnerel.bean.AiPhotoListBean
import com.fenvanix.ai.elnerel.bean.AiPhotoResultBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.databinding.ActivityAiPhotoResultBinding
import com.fenvanix.ai.elnerel.ui.adapter.AiPhotoResultAdapter
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.util.LogUtils
import com.fenvanix.ai.elnerel.util.ToastUtils
import com.fenvanix.ai.elnerel.util.business.DownloadImageUtils
import com.fenvanix.ai.elnerel.viewModel.AiPhotoResultViewModel
import com.fenvanix.libMvvm.ext.setupRecyclerView

/**
 * 用途：AI写真结果生成页面
 */
class AiPhotoResultActivity : BaseAiPhotoActivity<ActivityAiPhotoResultBinding, AiPhotoResultViewModel>() {
    /**
     * Set only when the intent carries the bean; otherwise the list is filled from the view
     * model's fetched result.
     */
    private var aiPhotoResultBean: AiPhotoResultBean? = null
    private var mRecodeId: String = ""
    /**
     * Counters for the current save run; both are reset before each run, and their sum against the
     * task count gives the progress.
     */
    private var successDownloadCount = 0
    private var errorDownloadCount = 0
    override fun getViewModelClass(): Class<AiPhotoResultViewModel> = AiPhotoResultViewModel::class.java
    /**
     * Tasks of the current save run; its size is the total used in every progress check, and it is
     * cleared before a new run starts.
     */
    private var totalDownloadList: MutableList<DownloadImageUtils> = mutableListOf()
    /**
     * Registered as a field initializer so the launcher exists before the activity starts; every
     * task of the run receives each returned result.
     */
    private val register = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        totalDownloadList.forEach { it.handleActivityResult(result) }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ai_photo_result
    }

    private val aiPhotoResultAdapter: AiPhotoResultAdapter by lazy {
        AiPhotoResultAdapter()
    }

    override fun initData() {
        viewModel.aiPhotoResultBean.observe(this) {
            aiPhotoResultAdapter.setList(it.portraitStyleResPictures ?: arrayListOf())
        }
        viewModel.aiPhotoResultFailedBean.observe(this) {
            ToastUtils.show(it.errorMessage)
            finish()
        }
    }

    override fun initView() {
        // With a bean in the extra, the list is filled at once; without one, the id is fetched and
        // the observer set up in initData fills the list.
        val serializableExtra = intent.getSerializableExtra("jump_data")
        mRecodeId = intent.getStringExtra("jump_id") ?: ""
        LogUtils.log("FcmMessageService", "initView获取到的id为:$mRecodeId")
        if (serializableExtra == null) {
            viewModel.getAiPhotoDetail(mRecodeId)
        } else {
            aiPhotoResultBean = serializableExtra as AiPhotoResultBean
            aiPhotoResultAdapter.setList(aiPhotoResultBean?.portraitStyleResPictures ?: arrayListOf())
        }
        dataBinding.recyclerView.setupRecyclerView(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL), aiPhotoResultAdapter)
        // Tapping a picture opens the detail page with a list bean built from that picture's
        // enhanced URL.
        aiPhotoResultAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = AiPhotoListBean(aiPhotoResultAdapter.data[position].enhancePicUrl)
            AppNavigator.jumpWithParams(this@AiPhotoResultActivity, AiPhotoDetailActivity::class.java) {
                putExtra("jump_data", bean)
            }
        }
    }

    /**
     * 如果新打开了一个AiPhotoResultActivity，则会走此方法
     * 更新了页面的绑定id
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The id is replaced and the detail of the new result is fetched into the list.
        mRecodeId = intent?.getStringExtra("jump_id") ?: ""
        LogUtils.log("FcmMessageService", "onNewIntent获取到的id为:$mRecodeId")
        viewModel.getAiPhotoDetail(mRecodeId)
    }

    override fun startToSave() {
        super.startToSave()
        startToDownload()
    }

    /**
     * 批量下载图片并显示返回结果
     */
    private fun startToDownload() {
        totalDownloadList.clear()
        successDownloadCount = 0
        errorDownloadCount = 0
        // With an empty list no task is created, so the loading view stays hidden and no callback
        // ever reports progress.
        for (item in aiPhotoResultAdapter.data) {
            val bean = item
            dataBinding.customLoading.visibility = View.VISIBLE
            val imageBean = ImageInfoBean(enhancePicUrl = bean.enhancePicUrl)
            val imageDownloadTask = DownloadImageUtils(this@AiPhotoResultActivity, imageBean, null, register, "ai_photo_result_download", viewModel, 7)
            imageDownloadTask.setSaveCallback(object : DownloadCallback {
                override fun onSuccess(fileUrl: String, imageInfoBean: ImageInfoBean) {
                    LogUtils.log("下载结果", "下载成功:::${imageInfoBean.enhancePicUrl}")
                    successDownloadCount++
                    checkDownloadProgress()
                }

                override fun onFailed(msg: String) {
                    LogUtils.log("下载结果", "下载失败:::$msg,${imageBean.enhancePicUrl}")
                    errorDownloadCount++
                    checkDownloadProgress()
                }
            })

            imageDownloadTask.downloadWithGlide()
            totalDownloadList.add(imageDownloadTask)
        }
    }

    /**
     * 检查下载进度
     */
    fun checkDownloadProgress() {
        // Example: with three pictures, two saved and one failed, the text ends in (3/3) after the
        // last callback. Neither the all-success nor the all-failure branch matches, so the third
        // branch hides the loading view and shows the partial-failure toast.
        viewModel.tvDownloadStr.postValue(getString(R.string.history_multiply_saving) + " (${successDownloadCount + errorDownloadCount}/${totalDownloadList.size}) ...")
        // Each finishing branch also restores the save button text to its idle string.
        if (successDownloadCount == totalDownloadList.size) {
            ToastUtils.show(getString(R.string.history_multiply_success))
            dataBinding.customLoading.visibility = View.GONE
            viewModel.tvDownloadStr.postValue(getString(R.string.ai_photo_result_save))
        } else if (errorDownloadCount == totalDownloadList.size) {
            dataBinding.customLoading.visibility = View.GONE
            ToastUtils.show(getString(R.string.history_multiply_all_failed))
            viewModel.tvDownloadStr.postValue(getString(R.string.ai_photo_result_save))
        } else if (successDownloadCount + errorDownloadCount == totalDownloadList.size) {
            dataBinding.customLoading.visibility = View.GONE
            ToastUtils.show(getString(R.string.history_multiply_failed))
            viewModel.tvDownloadStr.postValue(getString(R.string.ai_photo_result_save))
        }
    }
}

/*
 * Shows the user's AI yearbook models in a two-column grid and lets them pick one as the default,
 * delete one, or start creating a new one. initView wires the adapter, click handlers and
 * load-state view, and initData requests the list and observes the view model's list, delete and
 * set-default results. The bean awaiting deletion is held in deleteAiPhotoModelBean between the
 * confirm dialog and the delete result. On a successful set-default the chosen bean is returned to
 * the caller under "jump_bean" with result code 111.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.BaseAiYearbookActivity
import com.fenvanix.ai.elnerel.bean.AiYearbookModelBean
import com.fenvanix.ai.elnerel.databinding.ActivityAiYearbookFacesBinding
import com.fenvanix.ai.elnerel.ui.adapter.AiYearbookFacesAdapter
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.util.DebugLog
import com.fenvanix.ai.elnerel.util.MessageUtils
import com.fenvanix.ai.elnerel.view.GridItemDecoration
import com.fenvanix.ai.elnerel.viewModel.AiYearbookFacesViewModel
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.ext.initLoadService
import com.fenvanix.libMvvm.ext.initRecyclerView
import com.fenvanix.libMvvm.ext.showLoading
import com.fenvanix.libMvvm.view.loadsir.core.LoadService
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.fenvanix.libMvvm.http.ApiException as ErrorInfo

class AiYearbookFacesActivity : BaseAiYearbookActivity<ActivityAiYearbookFacesBinding, AiYearbookFacesViewModel>() {

    override fun getViewModelClass() = AiYearbookFacesViewModel::class.java

    override fun isEraserOpera(): Boolean = true

    override fun getLayoutId() = R.layout.activity_ai_yearbook_faces

    private val mAiYearbookFacesAdapter by lazy { AiYearbookFacesAdapter() }

    private lateinit var loadSir: LoadService<Any>


    override fun initData() {
        viewModel.getAiModelList()
        viewModel.aiModelListBean.observe(this, {
            // loadSir is assigned in initView, so it must be initialised before this observer
            // first fires.
            loadSir.showSuccess()
            // The placeholder is appended locally, so the list always holds at least one item: two
            // models give size 3 and the upload button shows, while no models give size 1 and it
            // hides.
            val mutableList = it as MutableList<AiYearbookModelBean>
            // Empty trailing item serves as the entry for creating a new model
            mutableList.add(AiYearbookModelBean())
            mAiYearbookFacesAdapter.setList(mutableList)
            if (mutableList.size == 1) {
                dataBinding.llUpload.visibility = View.GONE
            } else {
                dataBinding.llUpload.visibility = View.VISIBLE
            }
        })

        viewModel.deleteResult.observe(this, { errorInfo: ErrorInfo? ->
            if (errorInfo == null) {
                deleteAiPhotoModelBean?.let { bean ->
                    mAiYearbookFacesAdapter.setRemoveItem(bean)
                    mAiYearbookFacesAdapter.remove(bean)
                }
                // Size 1 means only the placeholder is left, so there is no model to confirm;
                // event type 32 is posted in that case.
                if (mAiYearbookFacesAdapter.data.size == 1) {
                    DebugLog.log("模型选择流程", "已经删除空了，更新UI")
                    dataBinding.llUpload.visibility = View.GONE
                    EventBus.getDefault().post(MessageEvent(32, 0, null))
                } else {
                    dataBinding.llUpload.visibility = View.VISIBLE
                }
            } else {
                MessageUtils.showCustomToast(errorInfo.errorMsg)
            }
        })
        viewModel.setDefaultSuccess.observe(this, {
            MessageUtils.showCustomToast(getString(R.string.ai_yearbook_select_success))
            val intent = Intent()
            // Returns whichever bean the adapter currently marks as selected, not necessarily the
            // one last tapped.
            intent.putExtra("jump_bean", mAiYearbookFacesAdapter.getAiYearbookModelBean())
            setResult(111, intent)
            finish()
        })
    }

    override fun initView() {
        dataBinding.recyclerView.initRecyclerView(GridLayoutManager(this, 2), mAiYearbookFacesAdapter)
        dataBinding.recyclerView.addItemDecoration(GridItemDecoration(resources.getDimensionPixelSize(R.dimen.margin_120)))
        // A bean passed in by the caller is pre-marked as the selected model.
        intent.getSerializableExtra("jump_bean")?.let {
            val bean = it as AiYearbookModelBean
            mAiYearbookFacesAdapter.setAiYearbookModelBean(bean)
        }
        mAiYearbookFacesAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAiYearbookFacesAdapter.data[position] as AiYearbookModelBean
            // Only the placeholder should lack portraitStyleModelId, so tapping it posts event
            // type 27 and opens the description screen instead of selecting it.
            if (TextUtils.isEmpty(bean.portraitStyleModelId)) {
                EventBus.getDefault().post(MessageEvent(27, 0, null))
                AppNavigator.openActivity(this@AiYearbookFacesActivity, AiYearBookDescActivity::class.java)
            } else {
                mAiYearbookFacesAdapter.setAiYearbookModelBean(bean)
            }
        }
        mAiYearbookFacesAdapter.addChildClickViewIds(R.id.iv_close)
        mAiYearbookFacesAdapter.setOnItemChildClickListener { _, _, position ->
            deleteAiPhotoModelBean = mAiYearbookFacesAdapter.data[position] as AiYearbookModelBean
            AppDialogUtils.showConfirmDialog(this, getString(R.string.ai_photo_model_delete), getString(R.string.ai_photo_upload_failed_btn), {
                // A missing id falls back to an empty string rather than skipping the request; the
                // cancel callback below does nothing.
                viewModel.getDeleteModel(deleteAiPhotoModelBean?.portraitStyleModelId ?: "")
            }, {

            })
        }
        // The retry callback shows loading again and refetches the list.
        loadSir = dataBinding.recyclerView.initLoadService {
            loadSir.showLoading()
            viewModel.getAiModelList()
        }
        loadSir.showLoading()
        initViewsClickListener(R.id.ll_upload)
    }

    var deleteAiPhotoModelBean: AiYearbookModelBean? = null

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.ll_upload -> {
                val bean = mAiYearbookFacesAdapter.getAiYearbookModelBean()
                // Setting a default needs a selected bean with a non-empty id; otherwise,
                // including when the placeholder or nothing is selected, a hint toast is shown.
                if (bean != null && !TextUtils.isEmpty(bean.portraitStyleModelId)) {
                    bean.portraitStyleModelId?.let {
                        viewModel.setDefaultModel(it)
                    }
                } else {
                    MessageUtils.showCustomToast(getString(R.string.ai_yearbook_create_tips))
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        // Event type 31 closes this screen; other event types are ignored here.
        if (messageEvent.type == 31) {
            finish()
        }
    }
}

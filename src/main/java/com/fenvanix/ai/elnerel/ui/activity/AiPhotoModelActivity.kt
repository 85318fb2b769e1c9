/*
 * Lists AiPhotoModelBean items in a three-column grid, deletes one after the user confirms, and
 * moves on either to AiPhotoProcessingActivity for a tapped model or to AiPhotoSetActivity.
 * Tapping an item and pressing the empty-view button both call getLastAiPhoto. The lastAiPhotoBean
 * observer then blocks navigation while the latest task has status 0 or -1. Otherwise checkJump
 * reads isCreateNewTask to pick the destination. Deletion depends on deleteAiPhotoModelBean being
 * set before the confirm dialog, so the removed row matches the one the user tapped.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.fenvanix.libMvvm.view.loadsir.core.LoadService
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.BaseAiPhotoActivity
import com.fenvanix.ai.elnerel.bean.AiPhotoModelBean
import com.fenvanix.ai.elnerel.databinding.ActivityAiPhotoModelBinding
import com.fenvanix.ai.elnerel.ui.adapter.AiPhotoModelAdapter
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.util.AppUtils
import com.fenvanix.ai.elnerel.util.ToastUtil
import com.fenvanix.ai.elnerel.viewModel.AiPhotoModelViewModel
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.ext.registerLoadSir
import com.fenvanix.libMvvm.ext.setupRecyclerView
import com.fenvanix.libMvvm.ext.showLoading
import org.greenrobot.eventbus.EventBus

class AiPhotoModelActivity : BaseAiPhotoActivity<ActivityAiPhotoModelBinding, AiPhotoModelViewModel>() {

    override fun getViewModelClass(): Class<AiPhotoModelViewModel> = AiPhotoModelViewModel::class.java

    private lateinit var loadSir: LoadService<Any>

    private val aiPhotoModelAdapter: AiPhotoModelAdapter by lazy { AiPhotoModelAdapter() }

    /**
     * Kept until deleteResult arrives, so the adapter can remove exactly the row whose close icon
     * was tapped.
     */
    private var deleteAiPhotoModelBean: AiPhotoModelBean? = null

    /**
     * The tapped model. While it is null, jumpToProcess returns without navigating or finishing.
     */
    private var aiPhotoModelBean: AiPhotoModelBean? = null

    /**
     * Set to true by an item tap and to false by the empty-view button. The lastAiPhotoBean
     * observer reads it through checkJump.
     */
    private var isCreateNewTask = false

    /**
     * When the returned intent has jump_boolean set to true, this forwards jump_id and
     * jump_order_no to jumpToProcess, with missing values turned into "".
     */
    private val register: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.data?.getBooleanExtra("jump_boolean", false) == true) {
                val orderNo = it.data?.getStringExtra("jump_order_no") ?: ""
                val id = it.data?.getStringExtra("jump_id")
                jumpToProcess(id ?: "", orderNo)
            }
        }

    override fun getLayoutId(): Int = R.layout.activity_ai_photo_model


    override fun initView() {
        dataBinding.recyclerView.setupRecyclerView(
            GridLayoutManager(this, 3),
            aiPhotoModelAdapter
        )
        aiPhotoModelAdapter.setOnItemClickListener { _, _, position ->
            aiPhotoModelBean = aiPhotoModelAdapter.data[position]
            isCreateNewTask = true
            viewModel.getLastAiPhoto()
        }

        // Registers the close icon so that taps on it reach the child click listener instead of
        // the item click listener.
        aiPhotoModelAdapter.addChildClickViewIds(R.id.iv_close)

        aiPhotoModelAdapter.setOnItemChildClickListener { _, _, position ->
            deleteAiPhotoModelBean = aiPhotoModelAdapter.data[position]
            AppDialogUtils.showConfirmDialog(
                this,
                getString(R.string.ai_photo_model_delete),
                getString(R.string.history_delete),
                {
                    // A bean without a portraitStyleModelId sends "" as the id.
                    viewModel.getDeleteModel(deleteAiPhotoModelBean?.portraitStyleModelId ?: "")
                },
                {})
        }

        // The LoadService retry callback shows loading again and re-requests the list.
        loadSir = dataBinding.recyclerView.registerLoadSir {
            loadSir.showLoading()
            viewModel.getAiModelList()
        }
        loadSir.showLoading()
    }

    override fun initData() {
        viewModel.getAiModelList()
        // Each emission replaces the whole list and builds a fresh empty view. That view is shown
        // only when the list is empty.
        viewModel.aiModelListBean.observe(this) {
            loadSir.showSuccess()
            aiPhotoModelAdapter.setList(it)
            val emptyView = AppUtils.createEmptyView(
                this,
                getString(R.string.ai_photo_model_empty),
                getString(R.string.ai_photo_model_create)
            ) {
                // Marks this as a new-task request, so checkJump opens AiPhotoSetActivity instead
                // of the processing screen.
                isCreateNewTask = false
                viewModel.getLastAiPhoto()
            }
            aiPhotoModelAdapter.setEmptyView(emptyView)
        }

        viewModel.deleteResult.observe(this) {
            // A null result means the delete succeeded. Any other value shows its errorMessage and
            // leaves the row in place.
            if (it == null) {
                deleteAiPhotoModelBean?.let { bean -> aiPhotoModelAdapter.remove(bean) }
            } else {
                ToastUtil.show(it.errorMessage)
            }
        }

        // The observer is tied to this activity's lifecycle; the guard below keeps callbacks from
        // showing toasts or starting navigation while it is finishing or destroyed.
        viewModel.lastAiPhotoBean.observe(this) {
            if (isFinishing || isDestroyed) return@observe
            // A null latest photo means there is no earlier task to wait for, so navigation goes
            // ahead.
            if (it == null) {
                checkJump()
            } else {
                // status 0 or -1: a task is still being processed
                if (it.status == 0 || it.status == -1) {
                    ToastUtil.show(getString(R.string.ai_photo_processing))
                } else {
                    checkJump()
                }
            }
        }
    }

    /**
     * For example, a tapped model (isCreateNewTask true) goes to processing with an empty id and
     * order number. The empty-view path opens the set screen and closes this one.
     */
    private fun checkJump() {
        if (isCreateNewTask) {
            jumpToProcess("", "")
        } else {
            EventBus.getDefault().post(MessageEvent(27, 0, null))
            AppNavigator.openActivity(this, AiPhotoSetActivity::class.java)
            finish()
        }
    }

    /**
     * Passes jump_from_model as the source, plus id, order number and the selected model's
     * portraitStyleModelId as jump_task_id. It then finishes this activity so it leaves the back
     * stack.
     */
    private fun jumpToProcess(id: String, orderNo: String) {
        if (aiPhotoModelBean == null) return
        EventBus.getDefault().post(MessageEvent(26, 0, null))
        AppNavigator.jumpWithParams(this, AiPhotoProcessingActivity::class.java) {
            putExtra("jump_from_where", "jump_from_model")
            putExtra("jump_id", id)
            putExtra("jump_order_no", orderNo)
            putExtra("jump_task_id", aiPhotoModelBean?.portraitStyleModelId)
        }
        finish()
    }


}

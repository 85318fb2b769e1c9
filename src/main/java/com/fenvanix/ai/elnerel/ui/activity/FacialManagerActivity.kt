/*
 * Shows the user's facial portrait models in a horizontal gallery, where one can be picked, made
 * the default, deleted, or new ones created. initViews sizes the empty area and wires the list to
 * a GalleryLayoutManager, while initListeners starts the load and routes results, delete counts
 * and loading state into the handlers. selectedPosition and selectedModel, set by handleResults
 * and onItemSelected, are shared state that the add and delete buttons and handleDeleteResult
 * read. updateViewState rebuilds panel and button visibility from adapter.data, so every path that
 * changes the list calls it afterwards.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ScreenUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.bean.AiYearbookModelBean
import com.fenvanix.ai.elnerel.databinding.ActivityFacialManagerBinding
import com.fenvanix.ai.elnerel.databinding.DialogCustomConfirmBinding
import com.fenvanix.ai.elnerel.enumModel.EnumModelType
import com.fenvanix.ai.elnerel.ui.adapter.FacialManagerAdapter
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.view.GalleryLayoutManager
import com.fenvanix.ai.elnerel.view.transformer.ScaleTransformer
import com.fenvanix.ai.elnerel.viewModel.FacialManagerViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** The face models' screen, as the face upload names it when it opens a model it has just made. */
typealias FacialStudioActivity = FacialManagerActivity

class FacialManagerActivity : BaseActivity<ActivityFacialManagerBinding, FacialManagerViewModel>() {

    companion object {
        /**
         * Starting selection index, used until handleResults replaces it with the middle index of
         * the loaded list.
         */
        const val defaultPosition = 0

        /** Opens the face models on [modelId] under "jump_id"; [isNew] tells a model just made. */
        fun openFacialStudioActivity(context: Context, modelId: String?, isNew: Boolean) {
            context.startActivity(Intent(context, FacialManagerActivity::class.java).putExtra("jump_id", modelId))
        }
    }

    override fun getViewModelClass(): Class<FacialManagerViewModel> = FacialManagerViewModel::class.java
    val adapter by lazy { FacialManagerAdapter() }

    /**
     * Index into adapter.data that the add and delete buttons and handleDeleteResult read
     * directly, so it must stay inside the list's bounds.
     */
    @JvmField
    var selectedPosition = defaultPosition
    var selectedModel: AiYearbookModelBean? = null
    private var pendingDeleteModel: AiYearbookModelBean? = null
    /**
     * Filled from the "jump_id" extra in initViews, and empty when that extra is absent.
     */
    var jumpId: String = ""
    override fun getLayoutId(): Int = R.layout.activity_facial_manager


    override fun initListeners() {
        // The load starts before the observers attach, and LiveData hands its latest value to each
        // observer once it becomes active.
        viewModel.getAiYearbookFacialModel()
        viewModel.results.observe(this) { handleResults((it as? List<AiYearbookModelBean>).orEmpty()) }
        viewModel.errors.observe(this) { handleError(it?.toString() ?: "") }
        // Like the other observers, this one is bound to the activity lifecycle, so delete counts
        // reach handleDeleteResult while the activity is active.
        viewModel.deleteResult.observe(this) { handleDeleteResult(it as? Int ?: 0) }
        viewModel.loading.observe(this, ::showLoading)
    }

    override fun initViews() {
        jumpId = intent.getStringExtra("jump_id") ?: ""

        val bottomLatoutParams = viewBinding.rlEmpty.layoutParams as RelativeLayout.LayoutParams
        val screenWidth = ScreenUtils.getScreenWidth()
        val bottomMargin = resources.getDimensionPixelSize(R.dimen.active_item_camera_size)
        // The height is the ScreenUtils.getScreenWidth() value minus the camera item size, e.g. 1080 − 120 =
        // 960 px.
        bottomLatoutParams.height = screenWidth - bottomMargin

        viewBinding.rlEmpty.layoutParams = bottomLatoutParams
        viewBinding.cbLoading.setVisible()
        viewBinding.emptyLayout.visibility = View.INVISIBLE

        viewModel.loaded.value = true
        initRecycler()
        // These ids are routed to onClick.
        bindClickListeners(R.id.dress_button,R.id.add_button, R.id.delete_button, R.id.edit_button, R.id.checkbox_layout, R.id.customAiWardrobeLayout)
    }

    private fun initRecycler() {
        val manager = GalleryLayoutManager()
        // Attach the gallery layout manager to the list, starting at the first item
        val recyclerView = viewBinding.facialRecyclerView
            ?: throw IllegalArgumentException("The attach RecycleView must not null!!")
        manager.recyclerView = recyclerView
        manager.initialPosition = 0
        recyclerView.layoutManager = manager
        // The snap helper and scroll listener drive the manager's selection, so the item that
        // settles after a scroll reaches onItemSelected, and a tap takes the same path below.
        manager.snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(manager.scrollListener)
        manager.setItemTransformer(ScaleTransformer())
        manager.setOnItemSelectedListener(this::onItemSelected)
        adapter.setOnItemClickListener { adapter, _, position ->
            onItemSelected(position)
        }
        viewBinding.facialRecyclerView.adapter = adapter
    }

    override fun isEraserOpera(): Boolean {
        return true
    }

    override fun initObservers() {
        val contentLayout = viewBinding.main
        AppUseUtils.setAccessibilityDelegate(this, contentLayout, true, true)
    }

    /**
     * Only a false value acts: the spinner is shown once in initViews and is never re-shown here.
     */
    private fun showLoading(isLoading: Boolean) {
        if (!isLoading) {
            viewBinding.cbLoading.setGone()
        }
    }


    private fun handleResults(results: List<AiYearbookModelBean>) {

        if (results.isEmpty()) {
            viewBinding.cbLoading.visibility = View.INVISIBLE
            viewBinding.cbLoading.setVisible()
            viewBinding.emptyLayout.setGone()
        } else {
            viewBinding.emptyLayout.visibility = View.INVISIBLE
        }
        // Integer halving picks the centre, e.g. 5 items give 2 and 4 items give 2; an empty list
        // gives 0, the guard below fails, and selectedModel keeps its old value.
        val middlePosition = results.size / 2
        this.selectedPosition = middlePosition
        if (results.size > middlePosition) {
            this.selectedModel = results.getOrNull(middlePosition)
        }
        // The list is copied into a mutable one because removals and the event insert later change
        // adapter.data in place.
        adapter.setNewInstance(results.toMutableList())
        viewBinding.facialRecyclerView.smoothScrollToPosition(middlePosition)

        updateViewState()


    }

    private fun handleError(message: String) {

    }

    fun showConfirmDialog(isFacialPortrait: Boolean) {
        val dialogBinding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.dialog_custom_confirm,null,false)!!
        val dialogViewBinding = dialogBinding as DialogCustomConfirmBinding
        val messageConfirm = dialogViewBinding.confirmView
        val dialogView = dialogViewBinding.root
        val dialog = AppDialogUtils.createDialogWithView(this,dialogView, ScreenUtils.getScreenWidth())

        if (isFacialPortrait) {
            messageConfirm.text = getString(R.string.ai_yearbook_manage_facial_confirm)
        } else {
            messageConfirm.text = getString(R.string.ai_yearbook_manage_facial_confirm_delete)
        }

        // Tapping the title view confirms and tapping the message view cancels; both dismiss the
        // dialog.
        dialogViewBinding.titleView.setOnClickListener {
            dialogDismiss(dialog,true)
        }

        dialogViewBinding.messageView.setOnClickListener {
            dialogDismiss(dialog,false)
        }

    }

    private fun dialogDismiss(dialog: Dialog?, isConfirm: Boolean) {
        dialog?.dismiss()
        if (isConfirm) {
            // The item is removed only while cbNext is gone, which updateViewState sets only for a
            // non-empty list.
            if (viewBinding.cbNext.visibility == View.GONE) {
                adapter.data.removeAt(selectedPosition)
                adapter.notifyDataSetChanged()
            }

            updateViewState()
        }
    }

    /**
     * Zero means nothing was deleted, so only the views refresh; otherwise the model that was sent
     * for deletion is removed and selectedPosition is kept inside the list's bounds.
     */
    private fun handleDeleteResult(deleteModelNumber: Int) {
        if (deleteModelNumber == 0) {
            updateViewState()
            return
        }
        val deletedIndex = adapter.data.indexOf(pendingDeleteModel)
        if (deletedIndex >= 0) {
            adapter.data.removeAt(deletedIndex)
            if (deletedIndex < selectedPosition) selectedPosition--
        }
        selectedPosition = selectedPosition.coerceAtMost(adapter.data.size - 1).coerceAtLeast(0)
        selectedModel = adapter.data.getOrNull(selectedPosition)
        adapter.notifyDataSetChanged()
        updateViewState()
    }

    fun onItemSelected(position: Int) {
        val listData = adapter.data
        // cbCreate is shown before the bounds check while fewer than 10 models exist.
        if (listData.size < 10) {
            viewBinding.cbCreate.setVisible()
        }
        // An out-of-range index returns early and keeps the previous selection.
        if (listData.size <= position) {
            return
        }
        selectedPosition = position
        if (listData.size > position) {
            selectedModel = listData.getOrNull(position)
        }
        if (selectedModel !=null && selectedModel is AiYearbookModelBean) {
            val isDefault = selectedModel!!.isDefault == EnumSwitchState.SWITCH_OPEN.value
            // INVISIBLE rather than GONE keeps the confirm button's space in the layout for
            // default portraits.
            viewBinding.cbConfirm.visibility = if (isDefault) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * With an empty list only the empty panel, cbNext and the hidden confirm button remain;
     * otherwise the data panel shows, and cbCreate shows while fewer than 10 models exist (9 shows
     * it, 10 hides it).
     */
    fun updateViewState() {
        val listData = adapter.data
        if (listData.isEmpty()) {
            viewBinding.rlEmpty.setVisible()
            viewBinding.llData.setGone()
            viewBinding.cbNext.setVisible()
            viewBinding.cbCreate.setGone()
            viewBinding.cbConfirm.visibility = View.INVISIBLE
        } else {
            viewBinding.rlEmpty.setGone()
            viewBinding.llData.setVisible()
            viewBinding.cbNext.setGone()
            if (adapter.data.size < 10) {
                viewBinding.cbCreate.setVisible()
            } else {
                viewBinding.cbCreate.setGone()
            }

            viewBinding.cbConfirm.setVisible()
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.dress_button, R.id.edit_button, R.id.checkbox_layout -> {
                // All three ids open FacialImageActivity with the same jump type, and a failed
                // start is only printed.
                val selectedBottomType = EnumModelType.FACIAL_CREATE_MANAGE.value
                try {
                    val intent = Intent(this, FacialImageActivity::class.java)
                    intent.putExtra("jump_type", selectedBottomType)
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            R.id.add_button -> {
                // The index comes straight from selectedPosition, and a null model id is sent as
                // an empty string.
                val selectedModel = adapter.data[selectedPosition] as AiYearbookModelBean
                viewModel.setDefaultModel(selectedModel.portraitStyleModelId ?: "")
            }

            R.id.delete_button -> {
                // The event is reported before the dialog opens, and deletion runs only from the
                // first callback; its count returns through handleDeleteResult.
                ReportUtils.reportEvent("ai_photo_profile_delete")
                val selectedModel = adapter.data[selectedPosition] as AiYearbookModelBean
                AppDialogUtils.showTwoButtonDialog(this,
                    getString(R.string.delete),
                    getString(R.string.delete_facial_tips),
                    {
                        pendingDeleteModel = selectedModel
                        viewModel.getDeleteModel(selectedModel.portraitStyleModelId ?: "")
                    },
                    {})
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        // Only type 34 is handled, and its obj must be an AiYearbookModelBean or the cast throws
        // into the catch below.
        if (event.type == 34) {
            try{
                ReportUtils.reportEvent("ai_photo_profile_create")
                val selectedModel = event.obj as AiYearbookModelBean
                val listData = adapter.data
                listData.add(0, selectedModel)
                // The new model goes to the front of the data, so the notified index moves past a
                // header when the adapter has one.
                adapter.notifyItemInserted(if (adapter.hasHeaderLayout()) 1 else 0)
                // A first item goes from the empty state to one row, so the whole list is
                // refreshed as well.
                if (listData.size == 1) {
                    adapter.notifyDataSetChanged()
                }
                viewBinding.facialRecyclerView.smoothScrollToPosition(0)
                // When this is the only model, a type 36 MessageEvent carrying it is passed to
                // EventBus.getDefault().e.
                if (adapter.data.size == 1) {
                    EventBus.getDefault().post(MessageEvent(36,0,selectedModel))
                }
                updateViewState()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
}

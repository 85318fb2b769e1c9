/*
 * Shows the user's AI group photo records in a list with a fixed header, wrapped in a load-state
 * view. initView sets up the RecyclerView, adds the header, and puts the list into the loading
 * state. initData requests the records and observes recodeListBean. On each emission it switches
 * to success, replaces the adapter data and sets an empty view. A retry from the load-state view
 * shows loading again and requests the list anew. The empty view's action asks the view model for
 * the last AI photo.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.FragmentGroupPhotosRecodeBinding
import com.fenvanix.ai.elnerel.ui.adapter.AiGroupPhotosRecodeAdapter
import com.fenvanix.ai.elnerel.util.AppUtils
import com.fenvanix.ai.elnerel.view.ListItemDecoration
import com.fenvanix.ai.elnerel.viewModel.AiGroupPhotosRecodeViewModel
import com.fenvanix.libMvvm.base.BaseFragment
import com.fenvanix.libMvvm.ext.init
import com.fenvanix.libMvvm.ext.loadServiceInit
import com.fenvanix.libMvvm.ext.showLoading
import com.fenvanix.libMvvm.view.loadsir.core.LoadService

class AiGroupPhotosRecodeFragment :
    BaseFragment<FragmentGroupPhotosRecodeBinding, AiGroupPhotosRecodeViewModel>() {
    private lateinit var loadSir: LoadService<Any>
    /**
     * Read from the "jump_type" argument in initView; it is false when there are no arguments or
     * no such key.
     */
    private var isFromHistory = false
    override fun getLayoutId(): Int {
        return R.layout.fragment_group_photos_recode
    }

    override fun initData() {
        viewModel.getAiRecodeList()
        // Each emission replaces the whole list. The empty view is rebuilt and set every time, so
        // it only appears when the list has no rows.
        viewModel.recodeListBean.observe(this) {
            loadSir.showSuccess()
            aiGroupPhotosRecodeAdapter.setList(it)

            val emptyView = AppUtils.createEmptyView(requireActivity(),getString(R.string.ai_photo_recode_empty),getString(R.string.ai_photo_recode_go)) {
                viewModel.getLastAiPhoto()
            }
            aiGroupPhotosRecodeAdapter.setEmptyView(emptyView)
        }
    }

    override fun getViewModelClass(): Class<AiGroupPhotosRecodeViewModel> {
        return AiGroupPhotosRecodeViewModel::class.java
    }


    private val aiGroupPhotosRecodeAdapter: AiGroupPhotosRecodeAdapter by lazy {
        AiGroupPhotosRecodeAdapter()
    }


    /**
     * Stores the flag under "jump_type", the same key initView reads back.
     */
    fun newInstance(isFromHistory: Boolean): AiGroupPhotosRecodeFragment {
        return AiGroupPhotosRecodeFragment().apply {
            arguments = Bundle().apply {
                putBoolean("jump_type", isFromHistory)
            }
        }
    }

    override fun initView() {
        super.initView()
        isFromHistory = arguments?.getBoolean("jump_type") ?: false
        val headView =
            LayoutInflater.from(requireActivity()).inflate(R.layout.item_yearbook_recode_head, null)
        headView.findViewById<AppCompatTextView>(R.id.tv_tips).text =
            getString(R.string.ai_group_photos_history_title)
        dataBinding.recyclerView.init(
            LinearLayoutManager(requireActivity()),
            aiGroupPhotosRecodeAdapter
        )
        dataBinding.recyclerView.addItemDecoration(ListItemDecoration(resources.getDimensionPixelSize(R.dimen.margin_120)))
        aiGroupPhotosRecodeAdapter.addHeaderView(headView)
        // loadSir is assigned by this call, and the lambda only runs on a later retry, so the
        // reference to loadSir inside it is already set by then.
        loadSir = dataBinding.recyclerView.loadServiceInit {
            loadSir.showLoading()
            viewModel.getAiRecodeList()

        }
        loadSir.showLoading()
    }

}

/*
 * Shows the user's AI yearbook records in a two-column grid with a header and a footer, backed by
 * AiYearbookRecodeViewModel. initViews asks for the list and connects six LiveData streams to
 * AiYearbookRecodeCallback instances, each given its own index from 0 to 5. initData builds the
 * header text, sets up the adapter and its listeners, wraps the swipe-refresh layout in a load
 * service and shows the loading view. The list is reloaded by load-service retry, by
 * pull-to-refresh and by EventBus messages. Before the view goes away, every per-item timer the
 * adapter keeps is cancelled.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.databinding.FragmentAiYearbookRecodeBinding
import com.fenvanix.ai.elnerel.ui.adapter.AiYearbookRecodeAdapter
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.view.ImageWordView
import com.fenvanix.ai.elnerel.viewModel.AiYearbookRecodeViewModel
import com.fenvanix.libMvvm.base.BaseFragment
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.ext.setupRecyclerView
import com.fenvanix.libMvvm.ext.showLoading
import com.fenvanix.libMvvm.ext.wrapWithLoadService
import com.fenvanix.libMvvm.view.loadsir.core.LoadService
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AiYearbookRecodeFragment : BaseFragment<FragmentAiYearbookRecodeBinding, AiYearbookRecodeViewModel>() {

    val adapter: AiYearbookRecodeAdapter by lazy {
        AiYearbookRecodeAdapter()
    }

    override fun getLayoutId() = R.layout.fragment_ai_yearbook_recode

    override fun getViewModelClass() = AiYearbookRecodeViewModel::class.java

    lateinit var loadService: LoadService<*>

    var yearbookResult: AiYearbookResultBean? = null

    var selectedPosition = -1

    var jumpType = false

    override fun initViews() {
        // Every reload path in this class calls getAiYearbookRecodeList with true, so this first request
        // matches later retries and event-driven refreshes.
        mViewModel.getAiYearbookRecodeList(true)
        // All six observers are the same class, and the index tells each one which stream it is
        // handling. Only this list observer is bound to the fragment's view lifecycle.
        mViewModel.recodeList.observe(viewLifecycleOwner, Observer(AiYearbookRecodeCallback(this, 0)))
        mViewModel.recodeItem.observe(this, Observer(AiYearbookRecodeCallback(this, 1)))
        mViewModel.recodeState.observe(this, Observer(AiYearbookRecodeCallback(this, 2)))
        mViewModel.recodeResult.observe(this, Observer(AiYearbookRecodeCallback(this, 3)))
        mViewModel.recodeError.observe(this, Observer(AiYearbookRecodeCallback(this, 4)))
        mViewModel.loadState.observe(this, Observer(AiYearbookRecodeCallback(this, 5)))
    }

    override fun initData() {
        // If there is no argument bundle or no such key, jumpType stays false.
        jumpType = arguments?.getBoolean("jump_type") ?: false
        // The header and footer are inflated with a null parent, so they are not attached to any
        // view group until the adapter gets them.
        val headerView = LayoutInflater.from(requireActivity()).inflate(R.layout.view_yearbook_header,
            null
        )
        val footerView = LayoutInflater.from(requireActivity()).inflate(R.layout.view_yearbook_foot,
            null
        )

        val image_word_view = headerView.findViewById<ImageWordView>(R.id.image_word_view)
        val str = getString(R.string.yearbook_recode_top_title)
        // The template is filled with "7" and then split around its first "7". For example, "Top
        // %s picks" becomes "Top 7 picks" and splits into "Top " and " picks".
        var text = String.format(str, "7")
        val start_ = text.substringBefore("7")
        val center_ = text.substringAfter("7")
        // The "7" in the title is drawn in the theme's highlight colour and bold
        SpanUtils.with(image_word_view.getTextView()).append(start_)
            .append("7")
            .setForegroundColor(requireActivity().getColor(AppUseUtils.resolveThemeAttrResId(R.attr.app_check_str, requireActivity()))).setBold().append(center_).create()

        val image_word_view2 = headerView.findViewById<ImageWordView>(R.id.image_word_view2)
        text = getString(R.string.yearbook_recode_top_title2)
        image_word_view2.setText(text)

        adapter.removeAllHeaderView()

        adapter.removeAllFooterView()

        adapter.addHeaderView(headerView)

        adapter.addFooterView(footerView, -1)

        // The GridLayoutManager's span count of 2 gives two items per row.
        dataBinding.list.setupRecyclerView(GridLayoutManager(
            requireActivity(),
            2
        ), adapter)

        adapter.addChildClickViewIds(R.id.function_share, R.id.function_save, R.id.llTryAgain)
        // When an item's countdown ends, the adapter asks this fragment's view model to refresh.
        adapter.fragmentListener = this
        adapter.setOnItemChildClickListener(AiYearbookRecodeClickListener(this))

        // A retry from the load service reloads the list the same way the first request did.
        loadService = dataBinding.refreshLayout.wrapWithLoadService {
            mViewModel.getAiYearbookRecodeList(true)
        }
        //展示加载视图
        loadService.showLoading()

        adapter.loadMoreModule.setOnLoadMoreListener(AiYearbookRecodeClickListener(this))
        adapter.loadMoreModule.isEnableLoadMore = true
        // This is a third, separate AiYearbookRecodeClickListener bound to this fragment, and it
        // handles the swipe layout's refresh callback.
        dataBinding.refreshLayout.setOnRefreshListener(AiYearbookRecodeClickListener(this))
        bindClickListeners(R.id.image_back)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.image_back -> {
                // The type-8 message is posted before the activity finishes.
                EventBus.getDefault().post(MessageEvent(8, 0, null))
                requireActivity().finish()
            }
        }
    }

    override fun onDestroyView() {
        // Each timer the adapter holds is cancelled before the superclass tears down the view.
        adapter.timers.forEach {
            val timer = it.value
            timer.cancel()
        }
        super.onDestroyView()
    }

    override fun needsEventBus(): Boolean {
        return true
    }

    /**
     * Runs on the main thread. Types 39, 42 and 43 all make the same getAiYearbookRecodeList(true) call, and
     * the last two also log the type. Any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.type) {
            39 -> mViewModel.getAiYearbookRecodeList(true)
            42, 43 -> {
                AppLogUtils.log("刷新写真列表", "接收推送:${messageEvent.type}")
                mViewModel.getAiYearbookRecodeList(true)
            }
        }
    }
}

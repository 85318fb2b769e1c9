/*
 * Lists every style of one AI filter category passed in the intent, in one or two grid columns
 * depending on the jump_type extra. Data goes from the jump_data Parcelable into
 * AiFilterAllAdapter, and a CustomScrollListener then drives per-item entrance animations. The
 * adapter, viewType and the VIP state are shared between initViews, the EventBus handler and
 * onResume, which refreshes the Pro badge each time the screen returns.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.os.Build
import android.os.Parcelable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiFilterListBean
import com.fenvanix.ai.elnerel.databinding.ActivityAiFilterAllBinding
import com.fenvanix.ai.elnerel.enumModel.EnumHomeStyle
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.ui.adapter.AiFilterAllAdapter
import com.fenvanix.ai.elnerel.util.AnimationUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.viewModel.AiFilterAllViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.ext.setupRecyclerView
import com.fenvanix.libMvvm.view.CustomScrollListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AiFilterAllActivity : BaseActivity<ActivityAiFilterAllBinding, AiFilterAllViewModel>() {

    private val viewModelClass: Class<AiFilterAllViewModel> = AiFilterAllViewModel::class.java
    override fun getLayoutId(): Int = R.layout.activity_ai_filter_all

    val adapter by lazy { AiFilterAllAdapter() }

    /**
     * Starts at STYLE_VERTICAL_BIG and is replaced from jump_type in initViews; only LIST_STYLE
     * (0) gives one column, and every other value gives two.
     */
    private var viewType = EnumHomeStyle.STYLE_VERTICAL_BIG.value

    override fun getViewModelClass(): Class<AiFilterAllViewModel> = viewModelClass
    override fun initListeners() {
    }

    override fun initViews() {
        // API 33 added the typed getParcelableExtra. Older versions use the untyped call with a
        // safe cast, so an extra of the wrong type also yields null.
        val data = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("jump_data", AiFilterListBean::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("jump_data") as? AiFilterListBean
        }
        viewType = intent.getIntExtra("jump_type", EnumHomeStyle.STYLE_VERTICAL_BIG.value)//未传递类型时使用默认样式
        // A missing or mistyped extra closes the screen before any list is bound.
        if (data == null) {
            finish()
            return
        }
        dataBinding.subtitleText.text = data.classificationName
        // 在设置之前，先更新adapter的样式
        adapter.displayType = viewType
        // A null style list becomes an empty mutable list, so the adapter always receives a list.
        // openAnim is reset to false on every item before it is handed over.
        val face = data.img2ImgStyles ?: mutableListOf()
        face.forEach {
            it.isOpenAnim = false
        }
        adapter.setList(face)
        // For example, jump_type 0 gives a 1-column grid, while jump_type 1 or no extra gives 2
        // columns. Both branches call setupRecyclerView and return the manager so the scroll
        // listener can use it.
        val layoutManager = if (viewType == LIST_STYLE) {
            // 列表模式：使用一列的GridLayoutManager
            val lm = GridLayoutManager(this, 1)
            dataBinding.recyclerView.setupRecyclerView(lm, adapter)
            lm
        } else {
            val lm = GridLayoutManager(this, 2)
            // 双列模式：使用两列的GridLayoutManager
            dataBinding.recyclerView.setupRecyclerView(lm, adapter)
            lm
        }

        // 点击事件处理
        adapter.setOnItemClickListener(ActivityDispatchListener(3, this))

        // 滚动动画逻辑
        // 禁用列表动画
        AnimationUtils.disableRecyclerAnimations(dataBinding.recyclerView)
        // The second lambda grows an item's view from 0.7, and the third slides it up by 30; the
        // first and last do nothing. findViewHolderForAdapterPosition returns null for positions
        // with no bound holder, and those are skipped.
        val scrollListener = CustomScrollListener(
            0.85f,
            false,
            layoutManager,
            { _, _, _ ->
            },
            { positions ->
                positions.forEach { position ->
                val holder = dataBinding.recyclerView.findViewHolderForAdapterPosition(position)
                holder?.let { AnimationUtils.animateViewScale(it.itemView, 0.7f) }
                }
            },
            { positions ->
                positions.forEach { position ->
                val holder = dataBinding.recyclerView.findViewHolderForAdapterPosition(position)
                holder?.let {
                    // The check precedes setAnimOne on the same position, so the slide runs only
                    // while isCanAnimOne still returns true for that position.
                    if (adapter.isCanAnimOne(position)) {
                        adapter.setAnimOne(position)
                        // 使用不同的动画效果
                        AnimationUtils.animateViewSlideUp(it.itemView, 30f)
                    }

                }
                }
            },
            { }
        )
        dataBinding.recyclerView.addOnScrollListener(scrollListener)

        bindClickListeners(R.id.back, R.id.vipButton)
    }

    override fun isEraserOpera() = true

    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(this, dataBinding.main, true, true)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.back -> {
                finish()
            }

            R.id.vipButton -> {
                AppIntentUtils.openSubscribe(this, EnumPurchaseSource.SUBSCRIBE_FILTER_LIST.value, -1)
            }
        }
    }

    /**
     * 事件总线
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        // ThreadMode.MAIN delivers the event on the main thread, so views can be touched directly.
        // Types 10 and 48 refresh the VIP icons, 21 closes the screen, and every other type is
        // ignored.
        when (messageEvent.type) {
            10, 48 -> {
                // For each item index the vipIcon view is looked up; an index with no view returns
                // null and is skipped. A found view is cast to AppCompatImageView before the
                // update.
                adapter.data.forEachIndexed { index, enhanceInfo ->
                    val view = adapter.getViewByPosition(index, R.id.vipIcon)
                    view?.let {
                        EnhanceUtils.updateVipIconDefault(enhanceInfo, it as AppCompatImageView)
                    }
                }
            }

            21 -> {
                finish()
            }
        }
    }

    /**
     * The check runs on every resume rather than once, so coming back from the subscribe page
     * hides tvPro if the user is VIP by then.
     */
    override fun onResume() {
        super.onResume()
        dataBinding.tvPro.run {
            if (AppLocalDataUtils.isCurrentVip()) {
                this.setGone()
            } else {
                this.setVisible()
            }
        }
    }

    /**
     * LIST_STYLE is the only viewType that selects the single-column layout.
     */
    companion object {
        // 定义样式类型常量
        const val LIST_STYLE = 0
    }
}

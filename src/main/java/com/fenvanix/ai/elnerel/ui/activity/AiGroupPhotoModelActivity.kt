/*
 * Shows portrait style templates in a two-column grid, grouped under a horizontal tab strip, and
 * opens a confirm screen when a style is picked. initView reads the HomeListBean passed in the
 * "jump_data" extra and closes the screen if it is absent. initData asks the view model for the
 * tab list and observes modelList; each emission fills the tab strip and shows the first tab's
 * styles in the grid. Tapping a tab swaps the grid's list, and the tab adapter's current index
 * records which tab is shown.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiYearbookModelSelectBean
import com.fenvanix.ai.elnerel.bean.AiYearbookModelTabBean
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.databinding.ActivityAiGroupPhotoModelBinding
import com.fenvanix.ai.elnerel.ui.adapter.AiGroupPhotoModelAdapter
import com.fenvanix.ai.elnerel.ui.adapter.AiYearbookModelTabAdapter
import com.fenvanix.ai.elnerel.util.AppLogger
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.view.SpacingItemDecoration
import com.fenvanix.ai.elnerel.viewModel.AiGroupPhotoModelViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.ext.setupRecyclerView

class AiGroupPhotoModelActivity : BaseActivity<ActivityAiGroupPhotoModelBinding, AiGroupPhotoModelViewModel>() {

    /**
     * The grid's list is replaced as a whole each time the shown tab changes.
     */
    private val aiGroupPhotoModelAdapter: AiGroupPhotoModelAdapter by lazy { AiGroupPhotoModelAdapter() }

    private val mAiYearbookModelTabAdapter: AiYearbookModelTabAdapter by lazy { AiYearbookModelTabAdapter() }

    /**
     * Assigned in initView and passed on unchanged as "jump_bean" when a style is picked.
     */
    var mHomeListBean: HomeListBean? = null

    override fun getLayoutId(): Int = R.layout.activity_ai_group_photo_model

    override fun getViewModelClass(): Class<AiGroupPhotoModelViewModel> = AiGroupPhotoModelViewModel::class.java

    override fun initData() {
        viewModel.getModelTabList()
        viewModel.modelList.observe(this) {
            // Hidden on every emission, including an empty list, so the indicator never stays up
            // once data arrives.
            dataBinding.cbLoading.visibility = View.GONE
            // With a non-empty list the first tab is preselected: current is set to 0 before
            // setList so tab 0 draws as selected, and the grid shows that tab's styles.
            if (it.size > 0) {
                val aiYearbookModelTabBean = it[0]
                aiGroupPhotoModelAdapter.setList(aiYearbookModelTabBean.portraitStyles)
                mAiYearbookModelTabAdapter.current = 0
                mAiYearbookModelTabAdapter.setList(it)
            } else {
                AppLogger.log("双人合影", "没有模板")
            }
        }
    }

    override fun initView() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        viewModel.toolbarTitle.postValue(getString(R.string.ai_group_photos_title))
        viewModel.isShowHistory.postValue(false)
        // Without the HomeListBean there is nothing to forward, so the screen closes and skips all
        // view setup.
        val serializableExtra = intent.getSerializableExtra("jump_data")
        if (serializableExtra == null) {
            finish()
            return
        }
        mHomeListBean = serializableExtra as HomeListBean
        dataBinding.recyclerView.setupRecyclerView(GridLayoutManager(this, 2), aiGroupPhotoModelAdapter)
        dataBinding.recyclerTab.setupRecyclerView(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false), mAiYearbookModelTabAdapter)

        val startPadding = resources.getDimensionPixelSize(R.dimen.margin_8)
        val endPadding = resources.getDimensionPixelSize(R.dimen.margin_16)

        val spacingItemDecoration = SpacingItemDecoration(startPadding, endPadding)
        dataBinding.recyclerTab.addItemDecoration(spacingItemDecoration)

        mAiYearbookModelTabAdapter.setOnItemClickListener { adapter, _, position ->
            val current = mAiYearbookModelTabAdapter.current
            // Tapping the tab that is already shown returns early, so the grid is not reloaded.
            if (current == position) {
                return@setOnItemClickListener
            }
            mAiYearbookModelTabAdapter.current = position
            val aiYearbookModelTabBean = adapter.data[position] as AiYearbookModelTabBean
            // A null style list becomes an empty one, so the grid clears instead of keeping the
            // previous tab's items.
            val portraitStyles = aiYearbookModelTabBean.portraitStyles ?: arrayListOf()
            aiGroupPhotoModelAdapter.setList(portraitStyles)
        }

        aiGroupPhotoModelAdapter.setOnItemClickListener { adapter, view, position ->
            val aiYearbookModelSelectBean = adapter.data[position] as AiYearbookModelSelectBean
            // The picked style goes as "jump_data" and the bean from the launching intent as
            // "jump_bean".
            AppNavigator.jumpWithParams(this, AiYearbookConfirmModelActivity::class.java) {
                putExtra("jump_data", aiYearbookModelSelectBean)
                putExtra("jump_bean", mHomeListBean)
            }
        }

    }
}

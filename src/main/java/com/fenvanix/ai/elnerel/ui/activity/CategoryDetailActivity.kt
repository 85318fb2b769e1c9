/*
 * Shows enhancement features passed by intent, in one column for the horizontal-big style and two
 * columns otherwise, and drives the inline video players kept in AppConstants.videoStateMap and
 * CustomVideoManager through resume, pause and destroy. Tapping any item closes the screen. A
 * scroll listener shows the loading layout near the top and hides it near the bottom. Global
 * events either refresh the membership icons on bound items or close the screen.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.os.Build
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.activity.BaseAiYearbookActivity
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.databinding.ActivityCategoryDetailBinding
import com.fenvanix.ai.elnerel.enumModel.EnumHomeStyle
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.ui.adapter.CategoryDetailAdapter
import com.fenvanix.ai.elnerel.util.AnimationUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.CustomVideoManager
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.viewModel.CategoryDetailViewModel
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.ext.setupRecyclerView
import com.fenvanix.libMvvm.view.CustomScrollListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.recyclerview.widget.GridLayoutManager

class CategoryDetailActivity :
    BaseAiYearbookActivity<ActivityCategoryDetailBinding, CategoryDetailViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_category_detail

    override fun getViewModelClass(): Class<*> = CategoryDetailViewModel::class.java

    /**
     * Created on first access; initViews configures it and onEvent reads its items and views.
     */
    val adapter: CategoryDetailAdapter by lazy { CategoryDetailAdapter(R.layout.item_home_all, null) }

    private var enhanceInfoList: ArrayList<EnhanceInfoBean> = arrayListOf()
    private var jumpName: String = ""
    /**
     * Defaults to the vertical-big style when "jump_type" is absent.
     */
    private var layoutStyle: Int = EnumHomeStyle.STYLE_VERTICAL_BIG.value

    override fun initViews() {
        //初始化数据
        enhanceInfoList = ((if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra("jump_data", EnhanceInfoBean::class.java)
        } else {
            @Suppress("DEPRECATION") intent.getParcelableArrayListExtra<EnhanceInfoBean>("jump_data")
        }) ?: arrayListOf()).toMutableList() as ArrayList<EnhanceInfoBean>
        jumpName = intent.getStringExtra("jump_name") ?: ""
        layoutStyle = intent.getIntExtra("jump_type", EnumHomeStyle.STYLE_VERTICAL_BIG.value)
        // Title comes from "jump_name", empty when the extra is missing.
        viewModel.toolbarTitle.value = jumpName

        adapter.style = layoutStyle

        // Keeps up to 20 off-screen item views cached instead of rebinding them.
        dataBinding.recyclerView.setItemViewCacheSize(20)

        // STYLE_HORIZONTAL_BIG gives one span; any other value, including the default, gives two.
        val layoutManager = if (layoutStyle == EnumHomeStyle.STYLE_HORIZONTAL_BIG.value) {
            GridLayoutManager(this, 1)
        } else {
            GridLayoutManager(this, 2)
        }

        dataBinding.recyclerView.setupRecyclerView(layoutManager, adapter)

        // Shown in place of items when the list is empty.
        adapter.setEmptyView(R.layout.layout_no_more)
        // A tap reports the item and routes it to its function, or to the paywall.
        adapter.setOnItemClickListener(ActivityDispatchListener(5, this))
        // The scroll callback is empty, so the list never grows. Items appearing turn an INVISIBLE
        // loading layout VISIBLE and items disappearing do the reverse; a GONE layout is left
        // untouched.
        dataBinding.recyclerView.addOnScrollListener(CustomScrollListener(
            visibleFraction = 0.85f,
            throttleDisabled = true,
            layoutManager = layoutManager,
            onScrolledListener = { _, _, _ -> },
            onItemsAppeared = {
                dataBinding.layoutLoading.root.apply {
                    if (this.visibility == View.INVISIBLE) {
                        this.visibility = View.VISIBLE
                    }
                }
            },
            onItemsDisappeared = {
                dataBinding.layoutLoading.root.apply {
                    if (this.visibility == View.VISIBLE) {
                        this.visibility = View.INVISIBLE
                    }
                }
            },
        ) { _ -> })
        // Items are set after the layout manager and listeners are in place; animations are then
        // disabled for the list.
        adapter.setList(enhanceInfoList)
        AnimationUtils.disableRecyclerAnimations(dataBinding.recyclerView)
    }

    override fun isEraserOpera(): Boolean = true

    override fun initListeners() {

    }

    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(
            this, dataBinding.main, true,
            true
        )
    }

    /**
     * Opens the subscription screen with the polymerization-top purchase source.
     */
    override fun initListeners2() = AppIntentUtils.openSubscribe(
        this, EnumPurchaseSource.SUBSCRIBE_POLYMERIZATION_TOP.value, -1
    )

    /**
     * 一些全局事件接收
     *
     * @param messageEvent MessageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.type) {
            48, 10 -> {
                // Types 48 and 10 walk every item and update its ivVip icon; positions with no
                // bound view return null and are skipped.
                adapter.data.forEachIndexed { index, enhance ->
                    val imageView = adapter.getViewByPosition(
                        index, R.id.ivVip
                    )
                    if (imageView != null) {
                        EnhanceUtils.updateVipIconDefault(enhance, imageView as AppCompatImageView)
                    }
                }
            }

            // Types 21, 38 and 5 all close the screen.
            21 -> {
                finish()
            }

            38 -> {
                finish()
            }
            5 -> {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The VIP prompt is shown exactly when the user is not a current member, rechecked on each
        // resume.
        if (AppLocalDataUtils.isCurrentVip()) {
            viewModel.shareLiveData.value = false
        } else {
            viewModel.shareLiveData.value = true
        }
        // Resumes every player in the shared map, then the players held by CustomVideoManager.
        AppConstants.videoStateMap.forEach {
            val player = it.value.videoView
            player?.onVideoResume()
        }
        CustomVideoManager.resumeAll()
    }

    override fun onPause() {
        super.onPause()
        // Pauses players in the same order as onResume resumes them.
        AppConstants.videoStateMap.forEach {
            val player = it.value.videoView
            player?.onVideoPause()
        }
        CustomVideoManager.pauseAll()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each player is released before the shared map is emptied, so no entry holding a released
        // player remains.
        AppConstants.videoStateMap.forEach {
            val player = it.value.videoView
            player?.release()
        }
        AppConstants.videoStateMap.clear()
        CustomVideoManager.releaseAll()
    }

    companion object {
        const val CATEGORY = 0
    }
}

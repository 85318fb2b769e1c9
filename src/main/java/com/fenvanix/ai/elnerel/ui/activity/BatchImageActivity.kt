/*
 * Shows a grid of images passed in by intent, lets the user pick one enhancement from a bottom
 * sheet, and sends every image path plus that choice to the task-processing screen. initViews
 * reads the intent extras, sets up the banner ad and the three-column GridImageAdapter. Tapping
 * tvStart opens the menu directly, or, when EnhanceConstants.enhanceInfoList is empty, asks the
 * view model first; its detailLiveData answer then opens the same menu. Choosing a menu item
 * stores it in pendingInfo and calls goToResult, which navigates only while pendingInfo is set.
 * Global events and onResume keep the subscription button in step with membership.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.os.Build
import android.os.Parcelable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hjq.permissions.permission.PermissionLists
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.callback.OnLocalDeleteCallback
import com.fenvanix.ai.elnerel.constants.EnhanceConstants
import com.fenvanix.ai.elnerel.databinding.ActivityBatchImageBinding
import com.fenvanix.ai.elnerel.databinding.DialogBatchMenuBinding
import com.fenvanix.ai.elnerel.enumModel.EnumAdModel
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.fenvanix.ai.elnerel.ui.adapter.BatchImageAdapter
import com.fenvanix.ai.elnerel.ui.adapter.GridImageAdapter
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.PermissionUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.util.business.AdLoadingUtils
import com.fenvanix.ai.elnerel.util.business.BannerAdUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.viewModel.BatchImageViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.callback.OnSingleClickListener
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.ext.setupRecyclerView
import com.fenvanix.libMvvm.manager.FullyGridLayoutManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BatchImageActivity : BaseActivity<ActivityBatchImageBinding, BatchImageViewModel>(),
    GridImageAdapter.OnItemClickListener, OnLocalDeleteCallback {
    override fun getLayoutId(): Int = R.layout.activity_batch_image
    override fun getViewModelClass(): Class<*> = BatchImageViewModel::class.java

    /**
     * Feature passed in under "jump_data"; its title fills tvTitle, and a null value makes
     * initViews call finish.
     */
    var enhanceInfo: EnhanceInfoBean? = null

    /**
     * Menu item chosen in the bottom sheet; reset to null every time the sheet is built, so
     * goToResult does nothing until a fresh choice is made.
     */
    var pendingInfo: EnhanceInfoBean? = null

    private var bannerAdUtils: BannerAdUtils? = null

    /**
     * Assigned in initViews; PictureResultCallback also swaps its data, so it must be set before
     * that callback runs.
     */
    lateinit var mImageAdapter: GridImageAdapter

    var bottomMenuDialog: BottomSheetDialog? = null

    override fun initViews() {
        //初始化数据
        enhanceInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("jump_data", EnhanceInfoBean::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("jump_data") as? EnhanceInfoBean
        }
        // An absent extra yields an empty list rather than null, so the adapter and the count
        // label always get a list.
        batchImages = ((if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra("jump_batch_url", LocalMedia::class.java)
        } else {
            @Suppress("DEPRECATION") intent.getParcelableArrayListExtra<LocalMedia>("jump_batch_url")
        }) ?: arrayListOf()).toMutableList() as ArrayList<LocalMedia>
        if (enhanceInfo == null) finish()
        //设置banner
        if (EnhanceUtils.isAdsOpen() && !AppLocalDataUtils.isCurrentVip()) {
            bannerAdUtils = AdLoadingUtils.createBannerAd(
                this, dataBinding.flAds, EnumAdModel.AdPosition.ALBUM.value
            )
        } else {
            bannerAdUtils?.clearAdBanner()
        }
        //设置列表
        mImageAdapter = GridImageAdapter(this, batchImages)
        // Batch limit from system info, falling back to 10 when unavailable; for example 4 images
        // and a limit of 10 give tvCount the arguments "4" and "10".
        val maxCount = AppLocalDataUtils.getSystemInfo()?.batchProCount ?: 10
        mImageAdapter.maxCount = maxCount
        dataBinding.recyclerView.setHasFixedSize(true)
        // Spacing decoration uses 3 columns, matching the span count of the layout manager set
        // below.
        dataBinding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                3, resources.getDimensionPixelOffset(R.dimen.dp_28), false
            )
        )
        dataBinding.recyclerView.layoutManager = FullyGridLayoutManager(this, 3)
        dataBinding.recyclerView.adapter = mImageAdapter
        // This activity implements the adapter's click interfaces and receives both click and
        // long-click events.
        mImageAdapter.apply {
            clickHost = this@BatchImageActivity
            longClickHost = this@BatchImageActivity
        }
        dataBinding.tvCount.text =
            String.format(getString(R.string.str_count), batchImages.size.toString(), maxCount.toString())
        dataBinding.tvTitle.text = enhanceInfo?.title
        //初始化监听
        bindClickListeners(R.id.iv_second, R.id.activity_album_select_tv_vip, R.id.button_view8)
    }

    override fun initListeners() {
        // The emitted value is ignored; any detail result only opens the menu.
        viewModel.detailLiveData.observe(this) {
            showMenuDialog()
        }
    }

    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(
            this,
            dataBinding.main,
            true,
            true
        )
    }

    override fun isEraserOpera(): Boolean = true

    var batchImages = arrayListOf<LocalMedia>()

    var isFirstLoad = true

    /**
     * 展示底部弹窗
     */
    fun showMenuDialog() {
        // Clears an earlier choice so dismissing the new sheet without picking leaves nothing
        // pending.
        pendingInfo = null
        val bottomBinding = DataBindingUtil.inflate<DialogBatchMenuBinding>(
            layoutInflater, R.layout.dialog_batch_menu, null, false
        )
        bottomMenuDialog = BottomSheetDialog(this, R.style.style_common_bottom_dialog)
        bottomMenuDialog?.setContentView(bottomBinding.root)
        val menuAdapter = BatchImageAdapter()
        // -1 means no item starts selected.
        menuAdapter.selectedPosition = -1
        menuAdapter.setList(EnhanceConstants.enhanceInfoList)
        bottomBinding.recyclerView.setupRecyclerView(GridLayoutManager(this, 2), menuAdapter)
        // getOrNull ignores an out-of-range position. The choice is for members: a member's sheet is
        // dismissed before goToResult finishes the activity, a non-member is sent to the paywall with
        // the sheet and choice kept, and onEvent goes on once they have paid.
        menuAdapter.setOnItemClickListener { _, view, position ->
            val info = menuAdapter.data.getOrNull(position) ?: return@setOnItemClickListener
            pendingInfo = info
            ActivityClickListener(this, 1).onClick(view)
        }
        bottomBinding.container.setOnClickListener(OnSingleClickListener {
            bottomMenuDialog?.dismiss()
        })
        bottomMenuDialog?.show()
    }

    /**
     * 跳转结果页面
     */
    fun goToResult() {
        // Each image contributes its compressed path when one exists, else its real path, in
        // adapter order.
        val paths = arrayListOf<Any>()
        mImageAdapter.items.forEach {
            paths.add(if (TextUtils.isEmpty(it.compressPath)) it.realPath else it.compressPath)
        }
        // Navigation and finish happen only when a menu item was chosen; with pendingInfo null the
        // call does nothing.
        pendingInfo?.let {
            AppIntentUtils.openTaskProcessing(this, paths, it)
            finish()
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_second -> finish()

            R.id.activity_album_select_tv_vip -> AppIntentUtils.openSubscribe(
                this, EnumPurchaseSource.SUBSCRIBE_BATCH_TOP.value, -4
            )

            R.id.button_view8 -> {
                val enhances = EnhanceConstants.enhanceInfoList
                // An empty grid shows a toast and stops before any menu or request.
                if (mImageAdapter.items.isEmpty()) {
                    showToast(getString(R.string.str_toast_view))
                    return
                }
                // When no enhancement list is loaded, asks the view model instead; the
                // detailLiveData observer then opens the menu.
                if (enhances.isNotEmpty()) {
                    showMenuDialog()
                } else {
                    viewModel.getDetailAiType(arrayListOf(2, 7))
                }
            }
        }
    }

    /** The grid's add tile: with the photos permission the picker opens, else the prompt to allow it. */
    override fun openPicture() {
        PermissionUtils.requestPermission(this, PermissionLists.e(), BatchImageOpenPictureAction(this, 0), {}, BatchImageOpenPictureAction(this, 1))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The banner is cleared after the base class teardown.
        bannerAdUtils?.clearAdBanner()
    }

    /**
     * 一些全局事件接收
     *
     * @param messageEvent MessageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        // Handles only type-10 events that carry an object, read as an Int source value. If it
        // equals SUBSCRIBE_BATCH_TOP only the button hides; any other value dismisses the sheet
        // and tries goToResult, which still needs pendingInfo. The banner is cleared in both
        // cases.
        if (messageEvent.type == 10 && messageEvent.obj != null) {
            if ((messageEvent.obj as Int) == EnumPurchaseSource.SUBSCRIBE_BATCH_TOP.value) {
                dataBinding.tvVip.setGone()
            } else {
                bottomMenuDialog?.dismiss()
                goToResult()
            }
            bannerAdUtils?.clearAdBanner()
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so returning from the subscription screen updates tvVip.
        if (AppLocalDataUtils.isCurrentVip()) {
            dataBinding.tvVip.setGone()
        } else {
            dataBinding.tvVip.setVisible()
        }
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }
}

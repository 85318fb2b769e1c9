/*
 * Routes the image-detail screen's user events back into ImageDetailActivity: photo-view matrix
 * changes, results of launched activities, taps on the feature list and taps on the category list.
 * It holds no state of its own, and every read and write goes through the activity's fields,
 * adapters, view model and the binding fetched on each access. A feature tap first stores the
 * chosen bean and pending URL on the activity. It then either runs the enhance check directly or,
 * when type is 1, dispatches on aiType to an in-place editor view, the inpainting screen or an
 * enhance mode. A category tap toggles the bottom menu between its default and expanded layouts.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.graphics.Bitmap
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.DetailMenuBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.databinding.ActivityImageDetailBinding
import com.fenvanix.ai.elnerel.photoView.OnMatrixChangedListener
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.view.itemDecoration.SpacingItemDecoration
import com.fenvanix.ai.elnerel.view.local.AdjustImageView
import com.fenvanix.ai.elnerel.view.local.AdjustInitBitmapCallback
import com.fenvanix.ai.elnerel.view.local.CropAndRotateContentView
import com.fenvanix.ai.elnerel.view.local.CurveImageView
import com.fenvanix.ai.elnerel.view.local.CurveInitBitmapCallback
import com.fenvanix.ai.elnerel.viewModel.ImageDetailViewModel
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.ext.setupRecyclerView

/**
 * The type passed in decides the feature-tap behaviour: 1 adds the result_feature report and the
 * per-aiType dispatch, and any other value always goes straight to the activity's enhance check.
 */
class ImageDetailListener(val activity: ImageDetailActivity, val type: Int) :
    ActivityResultCallback<ActivityResult>, OnItemChildClickListener, OnItemClickListener,
    OnMatrixChangedListener {

    private companion object {
        /**
         * Written to the category adapter's selectedPosition to mean that no category is selected.
         */
        const val DEFAULT_CODE = -1
    }

    /**
     * Read from the activity on every access instead of being cached, so it always reflects the
     * activity's current binding.
     */
    private val binding: ActivityImageDetailBinding
        get() = activity.binding

    /**
     * Keeps the activity's layout in step with the rectangle the photo view displays each time its
     * matrix changes.
     */
    override fun onMatrixChanged(rect: RectF) {
        activity.adjustLayoutToRect(rect)
    }

    /**
     * Acts only when three things hold: the returned intent exists, its jump_from_where extra (0
     * when absent) counts as a subscribe download source in EnhanceUtils, and the user is now VIP.
     * It then calls d() on the blur view and asks the activity's download helper, if present, for
     * album permission.
     */
    override fun onActivityResult(result: ActivityResult) {
        val data = result.data
        if (data != null && EnhanceUtils.isSubscribeDownloadSource(
                data.getIntExtra(
                    "jump_from_where", 0
                )
            ) && AppLocalDataUtils.isCurrentVip()
        ) {
            binding.blurView.hideBlurView()
            activity.downloadUtils?.requestAlbumPermission()
        }
    }

    /**
     * 推荐列表 item点击
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Both branches read the tapped item as an EnhanceInfoBean; type 1 reports result_feature
        // first.
        val bean = when (type) {
            1 -> {
                ReportUtils.reportEvent("result_feature")
                adapter.data[position] as EnhanceInfoBean
            }

            else -> {
                adapter.data[position] as EnhanceInfoBean
            }
        }

        // When the version check fails, a cancelable dialog is shown and the method returns before
        // any activity state is touched.
        if (!EnhanceUtils.isAppVersionSupported(bean.startVersion ?: "")) {//不满足定制版本条件的
            AppDialogUtils.showCancelableDialog(activity) {}
            return
        }

        // The selection is stored on the activity and albumPending is cleared before either path
        // below runs.
        activity.albumPending = false
        activity.enhanceBean = bean

        // For non-type-1 taps, the click and the result_reg event are reported and the detail
        // image's describeMsg becomes pendingUrl. These taps always end in checkEnhanceCondition
        // and never reach the aiType dispatch.
        if (type != 1) {
            EnhanceUtils.reportFunctionClick(bean)
            activity.pendingUrl =
                (activity.getViewModel() as ImageDetailViewModel).detailImage.value?.describeMsg ?: ""
            ReportUtils.reportEvent("result_reg_" + bean.aiType)
            activity.checkEnhanceCondition(bean)
            return
        }

        // Only type 1 reaches this point; it repeats the same reports and pendingUrl assignment
        // before dispatching.
        ReportUtils.reportEvent("result_reg_" + bean.aiType)

        activity.pendingUrl =
            (activity.getViewModel() as ImageDetailViewModel).detailImage.value?.describeMsg ?: ""

        val aiType = bean.aiType
        EnhanceUtils.reportFunctionClick(bean)

        // Four aiType values open an editor view inside progressLayout, 80 opens the inpainting
        // screen, 99 starts enhance mode 2, and every other value falls back to the enhance check.
        when (aiType) {
            200001 -> {
                val drawable = binding.ivEnhance.drawable
                // The layout is cleared before the drawable check, so a drawable that is not a
                // BitmapDrawable leaves progressLayout empty and the tap ends with no editor
                // shown.
                binding.progressLayout.removeAllViews()
                if (drawable !is BitmapDrawable) return
                ReportUtils.reportEvent("result_crop", false)
                val bitmap: Bitmap? = drawable.bitmap
                // Uses mode 1 of CropAndRotateContentView on the current bitmap; the result comes
                // back through CropResultCallback.
                val cropView = CropAndRotateContentView(activity)
                cropView.showMode(1, bitmap!!)
                cropView.mDataBind.rlEditView.setVisible()
                binding.progressLayout.addView(cropView)
                //裁剪结果回调
                cropView.setOnImageResultCallback(CropResultCallback(activity))
            }

            200002 -> {
                val drawable = binding.ivEnhance.drawable
                binding.progressLayout.removeAllViews()
                if (drawable !is BitmapDrawable) return
                ReportUtils.reportEvent("result_rotate", false)
                val bitmap: Bitmap? = drawable.bitmap
                // Follows the same flow as the crop branch, but with mode 2 and
                // ImageDetailRotateResultCallback.
                val cropView = CropAndRotateContentView(activity)
                cropView.showMode(2, bitmap!!)
                cropView.mDataBind.rlEditView.setVisible()
                binding.progressLayout.addView(cropView)
                //旋转结果回调
                cropView.setOnImageResultCallback(ImageDetailRotateResultCallback(activity))
            }

            200003 -> {
                val drawable = binding.ivEnhance.drawable
                binding.progressLayout.removeAllViews()
                if (drawable !is BitmapDrawable) return
                ReportUtils.reportEvent("result_adjust", false)
                val bitmap: Bitmap? = drawable.bitmap
                val adjust = AdjustImageView(activity)
                // The reset and compare controls are hidden when the adjust view is opened from
                // here.
                adjust.mDataBind.titleText.setGone()
                adjust.mDataBind.compareIcon.setGone()
                var width = bitmap!!.width
                var height = bitmap.height
                //图片的大小
                AppLogUtils.log("编辑图片", "图片的大小为:${width}/${height}=${width / height.toFloat()}")
                // Caps the longer side at 1024 and keeps the aspect ratio. A 4000x3000 bitmap
                // gives a scale of 0.256 and loads at 1024x768, and a 3000x4000 one loads at
                // 768x1024. Bitmaps within 1024 on both sides load at full size.
                if (width > 1024 || height > 1024) {//太大，压缩一下
                    val scale = if (width >= height) {
                        1024 / width.toFloat()
                    } else {
                        1024 / height.toFloat()
                    }

                    width = (width * scale).toInt()
                    height = (height * scale).toInt()
                    //图片的大小
                    AppLogUtils.log("编辑图片", "图片的大小为:${width}/${height}=${width / height.toFloat()}")
                }
                // Glide loads the bitmap into the adjust view's image at the capped size, with
                // AdjustInitBitmapCallback attached to the request; AdjustResultCallback receives
                // the adjusted result.
                Glide.with(adjust).asBitmap().load(bitmap)
                    .override(width, height).listener(AdjustInitBitmapCallback(adjust))
                    .into(adjust.mDataBind.adjustedPhoto)
                adjust.mDataBind.sliderContainer.setVisible()
                binding.progressLayout.addView(adjust)
                //回调调整的数据
                adjust.setOnGpuImageResultCallback(AdjustResultCallback(activity))
            }

            200004 -> {
                val drawable = binding.ivEnhance.drawable
                binding.progressLayout.removeAllViews()
                if (drawable !is BitmapDrawable) return
                ReportUtils.reportEvent(
                    "result_curve",
                    false
                )
                val bitmap: Bitmap? = drawable.bitmap
                val curveImageView = CurveImageView(activity)
                // Applies the same 1024 cap as the adjust branch, here for the curve editor; the
                // size is logged again after the cap whether or not it applied.
                var width = bitmap!!.width
                var height = bitmap.height
                //图片的大小
                AppLogUtils.log("编辑图片", "图片的大小为:${width}/${height}=${width / height.toFloat()}")
                if (width > 1024 || height > 1024) {//太大，压缩一下
                    val scale =
                        if (width >= height) {
                            1024 / width.toFloat()
                        } else {
                            1024 / height.toFloat()
                        }
                    height = (height * scale).toInt()
                    width = (width * scale).toInt()
                }
                //图片的大小
                AppLogUtils.log("编辑图片", "图片的大小为:${width}/${height}=${width / height.toFloat()}")
                // CurveInitBitmapCallback is attached to the load, and ImageDetailCurveResultCallback
                // receives the curve result.
                Glide.with(curveImageView).asBitmap().load(bitmap)
                    .override(width, height)
                    .listener(CurveInitBitmapCallback(curveImageView)).into(curveImageView.mDataBind.adjustedPhoto)
                curveImageView.mDataBind.footerLayout.setVisible()
                binding.progressLayout.addView(curveImageView)
                //回调曲线的数据
                curveImageView.setOnImageResultCallback(ImageDetailCurveResultCallback(activity))
            }

            80 -> {
                // Opens inpainting on the activity's localUrl when it is non-empty. Otherwise it
                // uses the detail image's enhancePicUrl, or an empty string when that is null.
                AppIntentUtils.openInPaintingOpera(
                    activity,
                    bean,
                    if (TextUtils.isEmpty(activity.localUrl)) (activity.getViewModel() as ImageDetailViewModel).detailImage.value?.enhancePicUrl
                        ?: "" else activity.localUrl
                )
            }

            99 -> {
                activity.jumpToResult(2, bean)
            }

            else -> {
                activity.checkEnhanceCondition(bean)
            }

        }

    }

    /**
     * 整个分类列表点击
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The tapped category is read from the activity's category adapter, not from the adapter
        // argument.
        val current = activity.categoryAdapter.data[position] as DetailMenuBean

        // Tapping the category that is already selected resets to the default state. The selection
        // returns to DEFAULT_CODE, the thumbnails show images again, the thumbRecycler decoration
        // is swapped for qb_px_65/qb_px_8 spacing, and setBottomAnimation(true) restores the
        // initial bars.
        if (activity.categoryAdapter.selectedPosition == position) {//和上次一样，返回默认的状态
            activity.categoryAdapter.selectedPosition = DEFAULT_CODE
            activity.categoryAdapter.notifyDataSetChanged()
            activity.categoryAdapter.showImage = true
            activity.categoryAdapter.notifyDataSetChanged()

            //替换图片item
            binding.thumbRecycler.removeItemDecoration(
                activity.categoryItemDecoration
            )
            activity.categoryItemDecoration = SpacingItemDecoration(
                activity.resources.getDimensionPixelOffset(R.dimen.qb_px_65),
                activity.resources.getDimensionPixelOffset(R.dimen.qb_px_8)
            )

            binding.thumbRecycler.addItemDecoration(
                activity.categoryItemDecoration
            )
            //返回到初始化的状态
            activity.setBottomAnimation(true)
        } else {//点击其他的
            ReportUtils.reportEvent("result_reg_category")

            //修改选中项
            activity.categoryAdapter.selectedPosition = position
            activity.categoryAdapter.notifyDataSetChanged()
            //是否显示
            val isToolShow = binding.llMenuView.isShown

            // The old feature decoration has to be removed before a new one is added, because
            // RecyclerView keeps every added decoration and the spacing would pile up over
            // repeated taps.
            current.list.run {
                //移除之前的itemDecoration
                binding.recyclerFeature.removeItemDecoration(
                    activity.spacingItemDecoration
                )
                val layoutParams = binding.recyclerFeature.layoutParams as LinearLayoutCompat.LayoutParams
                // More than four features use a horizontal list (layoutMode 1) with wrap-content
                // width. Four or fewer use a grid whose span count equals the item count, spread
                // across the screen width minus qb_px_64; for example, 3 features make one
                // 3-column row.
                if (this.size > 4) {//大于4个
                    //1 横向列表，2 网格
                    activity.menuAdapter.layoutMode = 1
                    // When the first feature's aiType passes isAlgorithm100001, the first spacing
                    // argument is 0 instead of qb_px_47.
                    activity.spacingItemDecoration =
                        if (EnhanceTypeUtils.isAlgorithm100001(this[0].aiType)) {
                            SpacingItemDecoration(0, activity.resources.getDimensionPixelOffset(R.dimen.qb_px_12))
                        } else {
                            SpacingItemDecoration(
                                activity.resources.getDimensionPixelOffset(R.dimen.qb_px_47),
                                activity.resources.getDimensionPixelOffset(R.dimen.qb_px_12)
                            )
                        }
                    binding.recyclerFeature.addItemDecoration(
                        activity.spacingItemDecoration
                    )

                    binding.recyclerFeature.setupRecyclerView(
                        LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false),
                        activity.menuAdapter
                    )
                    layoutParams.width = LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                } else {//不大于4个
                    activity.menuAdapter.layoutMode = 2
                    binding.recyclerFeature.setupRecyclerView(
                        GridLayoutManager(
                            activity,
                            this.size
                        ),
                        activity.menuAdapter
                    )
                    //屏幕总宽度减去边距
                    layoutParams.width =
                        ScreenUtils.getScreenWidth() - activity.resources.getDimensionPixelOffset(
                            R.dimen.qb_px_64
                        )
                }
                // The layout params are reassigned so the new width takes effect, and then the
                // menu adapter is given this category's list.
                binding.recyclerFeature.layoutParams = layoutParams

                activity.menuAdapter.setList(this)
            }

            // isToolShow was read before any change. Only when the feature menu was hidden does
            // this tap hide rlHd, show the menu, switch thumbnails to the non-image form with
            // qb_px_12/qb_px_20 spacing and run setBottomAnimation(false). Moving between
            // categories while the menu is shown only rebuilds the feature list.
            if (!isToolShow) {
                //替换掉空view
                binding.rlHd.setGone()
                binding.llMenuView.setVisible()

                //替换图片item
                activity.categoryAdapter.showImage = false
                activity.categoryAdapter.notifyDataSetChanged()
                binding.thumbRecycler.removeItemDecoration(
                    activity.categoryItemDecoration
                )
                activity.categoryItemDecoration = SpacingItemDecoration(
                    activity.resources.getDimensionPixelOffset(R.dimen.qb_px_12),
                    activity.resources.getDimensionPixelOffset(R.dimen.qb_px_20)
                )

                binding.thumbRecycler.addItemDecoration(
                    activity.categoryItemDecoration
                )
                //显示到全部的状态
                activity.setBottomAnimation(false)
            }
        }
    }
}

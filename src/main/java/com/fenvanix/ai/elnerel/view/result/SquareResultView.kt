/*
 * Shows an AI result screen with an original image, an enhanced image, a press-to-compare area and
 * a horizontal strip of selectable enhancement options. A category pick enters through the
 * companion's onCategorySelected, which hands the category index to the base class's
 * onCategoryChanged and then fills and highlights the strip in setSelectItem. New results from
 * setYearbookImage or setEnhanceImage hide the loading layer and reload both images. Before
 * reloading, the enhanced-image load copies the PhotoView's current zoom matrix so that zoom can
 * be reapplied to the new drawable. checkFaceNum runs face detection on a bitmap and zooms toward
 * the first face found, and initViews must have run before any of this because the binding and
 * stateHelper are lateinit.
 */
package com.fenvanix.ai.elnerel.view.result

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.darwin.viola.still.MlKitFaceDetectorFactory
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bean.NewDetailCategoryBean
import com.fenvanix.ai.elnerel.constants.EnhanceConstants
import com.fenvanix.ai.elnerel.databinding.LayoutSquareResultBinding
import com.fenvanix.ai.elnerel.photoView.PhotoView
import com.fenvanix.ai.elnerel.ui.adapter.SquareResultAdapter
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.PhotoViewStateHelper
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.business.SingletonFactory
import com.fenvanix.ai.elnerel.view.itemDecoration.SpacingItemDecoration
import com.fenvanix.libMvvm.callback.OnSingleClickListener
import com.fenvanix.libMvvm.ext.setupRecyclerView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SquareResultView : BaseResultView {

    /**
     * Assigned only in initViews, which only the two- and three-argument constructors call, so
     * every member that touches the binding depends on one of those constructors having run.
     */
    lateinit var mDataBind: LayoutSquareResultBinding
    /**
     * A selectedPosition of -1 means no row in the strip is highlighted; each change notifies the
     * old row and then the new one so both redraw.
     */
    var adapter: SquareResultAdapter? = null
    lateinit var stateHelper: PhotoViewStateHelper

    val enhanceImage: AppCompatImageView
        get() = mDataBind.includeResult.imageLoading.imageView

    val originImage: AppCompatImageView
        get() = mDataBind.includeResult.ivOrigin.imageView

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initViews(context)
    }

    /**
     * Scrolling to 0 first resets the strip for the new category. If no matching row is
     * highlighted later, the strip stays at the start.
     */
    private fun setSelectItem(bean: NewDetailCategoryBean) {
        mDataBind.recyclerView.scrollToPosition(0)
        val list = bean.list ?: mutableListOf()
        // Only an entry with aiType 28 or 30 switches the strip to the flattened layout with
        // defaultButton shown.
        val action =
            list.firstOrNull { it.aiType == 28 || it.aiType == 30 }

        if (action != null) {
            mDataBind.includeResult.defaultButton.visibility = View.VISIBLE
            val itemList = mutableListOf<EnhanceInfoBean>()
            for (item in list) {
                // Each entry's aiFunList is appended in order and a null list adds nothing, so two
                // entries with 3 and 2 functions give a strip of 5 rows.
                itemList.addAll(item.aiFunList ?: mutableListOf())
            }
            AppLogUtils.log(
                "功能数据列表",
                "设置数据源:${initImgUrl},任务数:${enhanceRecode.size}"
            )
            adapter?.setList(itemList)

            // Auto-highlighting happens only when mIsAutoExpand is set or no initial image URL
            // exists. Otherwise the previous selectedPosition is kept even though the list was
            // replaced.
            if (mIsAutoExpand || initImgUrl.isEmpty()) {
                // A row matches when its subType equals the current result's styleDomain and its
                // aiType equals the result's aiType. If the fourth row matches, index is 3, the
                // old highlight is cleared, row 3 is redrawn and the strip scrolls to it.
                var index =
                    adapter?.data?.indexOfFirst { item ->
                        item.subType == currentEnhanceResult?.styleDomain && item.aiType == currentEnhanceResult?.aiType
                    } ?: -1

                adapter?.apply {
                    notifyItemChanged(selectedPosition)
                    selectedPosition = index
                    notifyItemChanged(index)
                }

                if (index != -1) {
                    mDataBind.recyclerView.scrollToPosition(index)
                    return
                }
            }
        } else {
            AppLogUtils.log(
                "功能数据列表",
                "设置数据源:${initImgUrl},任务数:${enhanceRecode.size}"
            )
            mDataBind.includeResult.defaultButton.visibility = View.GONE
            // In the non-flattened layout the category entries themselves become the rows, and
            // highlighting is left to showDefaultView.
            adapter?.setList(list)

            if (mIsAutoExpand || initImgUrl.isEmpty()) {
                showDefaultView()
                return
            }
        }
    }

    override fun showDefaultView() {
        // Matches rows through EnhanceTypeUtils.matchesImageAiIdentity instead of the
        // subType/aiType comparison used in setSelectItem. With no match, index is -1 and nothing
        // stays highlighted.
        var index =
            adapter?.data?.indexOfFirst { EnhanceTypeUtils.matchesImageAiIdentity(it, currentEnhanceResult) } ?: -1
        adapter?.apply {
            notifyItemChanged(selectedPosition)
            selectedPosition = index
            notifyItemChanged(index)
        }
        if (index != -1) {
            mDataBind.recyclerView.scrollToPosition(index)
            return
        }
    }

    /**
     * Clears the highlight and redraws the previously selected row.
     */
    override fun showDetailView() {
        adapter?.apply {
            notifyItemChanged(selectedPosition)
            selectedPosition = -1
            notifyItemChanged(-1)
        }
    }

    /**
     * Does nothing unless the strip has a row for which isAlgorithm100001 holds and the bitmap is
     * non-null. It requires the view's context to be a FragmentActivity, or the cast throws.
     */
    fun checkFaceNum(bitmap: Bitmap?) {
        AppLogUtils.log("功能数据列表", "人脸监测")
        adapter?.data?.forEach { AppLogUtils.log("功能数据列表", "$it") }

        val matchedTask = adapter?.data?.firstOrNull { EnhanceTypeUtils.isAlgorithm100001(it.aiType) }

        if (matchedTask == null || bitmap == null) return
        (context as FragmentActivity).lifecycleScope.launch {
            val image = InputImage.a(bitmap)
            // When the factory returns null, the coroutine ends without detection or zoom.
            val detector = MlKitFaceDetectorFactory.b() ?: return@launch
            val faceList = ArrayList<Face>()
            detector.process(image)
                .addOnSuccessListener { faces ->
                    faceList.addAll(faces)
                    val firstFace = faceList.firstOrNull()
                    // With no face detected, the focus stays at the image centre, (0.5, 0.5).
                    var facePoint = PointF(0.5f, 0.5f)
                    firstFace?.apply {

                        // 计算人脸中心点
                        val faceCenterX = boundingBox.centerX().toFloat()
                        val faceCenterY = boundingBox.centerY().toFloat()

                        // 获取图像尺寸
                        val imageWidth = bitmap.width
                        val imageHeight = bitmap.height

                        // Converts the face centre to fractions of the bitmap size: a box centred
                        // at (300, 200) in a 600×800 bitmap gives (0.5, 0.25).
                        facePoint = PointF(faceCenterX / imageWidth, faceCenterY / imageHeight)
                    }
                    // The zoom is skipped while the PhotoView has no drawable.
                    val photoView = stateHelper.photoView
                    photoView.drawable?.let { drawable ->
                        scrollAndZoomWithSuppMatrix(drawable, photoView, facePoint.x, facePoint.y)
                    }
                }
                .addOnFailureListener { }
        }
    }

    // 延迟后以相对坐标为焦点放大图片
    fun scrollAndZoomWithSuppMatrix(drawable: Drawable, imageView: PhotoView, targetX: Float, targetY: Float) {
        (context as FragmentActivity).lifecycleScope.launch {
            // The zoom is applied 200 ms after this call, on the activity's lifecycle scope, so it
            // is cancelled if that lifecycle is destroyed first.
            delay(200)
            var viewWidth = imageView.width // 获取视图宽度
            var viewHeight = imageView.height // 获取视图高度

            val intrinsicSize = drawable.intrinsicWidth.toFloat() to drawable.intrinsicHeight.toFloat()

            // 计算目标位置: the drawable point is mapped through the image matrix into view
            // coordinates, which setScale takes as its focus.
            val focus = floatArrayOf(targetX * intrinsicSize.first, targetY * intrinsicSize.second)
            imageView.imageMatrix.mapPoints(focus)
            val focusX = focus[0]
            val focusY = focus[1]


            val duration = 200L // 动画时长
            imageView.setZoomTransitionDuration(duration.toInt())

            // Zooms to 1.5× around that focus, animated over the 200 ms transition set just above.
            imageView.attacher.setScale(1.5f, focusX, focusY, true)
        }
    }

    fun initViews(context: Context) {
        val inflater = LayoutInflater.from(context)
        // Inflates with attachToRoot set to true, so the layout becomes this view's own child.
        mDataBind = DataBindingUtil.inflate(inflater, R.layout.layout_square_result, this, true)
        stateHelper = PhotoViewStateHelper(mDataBind.includeResult.imageLoading.imageView)
        // Touches on the compare area show the original image during the press.
        mDataBind.includeResult.compareView.setOnTouchListener(ResultTouchListener(this, 5))
        mDataBind.backButton.setOnClickListener(OnSingleClickListener { onOriginBack() })
        mDataBind.saveButton.setOnClickListener(OnSingleClickListener { onSaveOrShare() })
        mDataBind.includeResult.reEnhanceButton.setOnClickListener(OnSingleClickListener { onReEnhanceClick() })
        mDataBind.includeResult.enhanceBackButton.setOnClickListener(OnSingleClickListener { onEnhanceBack() })
        mDataBind.includeResult.viewEnhanceButton.setOnClickListener(OnSingleClickListener { onViewEnhance() })
        mDataBind.includeResult.changeResultButton.setOnClickListener(OnSingleClickListener { onChangeResult() })
        mDataBind.includeResult.defaultButton.setOnClickListener(OnSingleClickListener { onDefault() })
        // The view-enhance button's visibility is decided once here. A later change to
        // photoEnhanceInfo does not update it.
        if (EnhanceConstants.photoEnhanceInfo == null) {
            mDataBind.includeResult.viewEnhanceButton.visibility = View.GONE
        } else {
            mDataBind.includeResult.viewEnhanceButton.visibility = View.VISIBLE
        }
        adapter = SquareResultAdapter(R.layout.item_yearbook_result_enhance_info).apply {
            selectedPosition = -1
            mDataBind.recyclerView.setupRecyclerView(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false), this)
            mDataBind.recyclerView.addItemDecoration(SpacingItemDecoration(0, context.resources.getDimensionPixelOffset(R.dimen.common_20)))
        }
        // Tapping a row moves the highlight to it.
        adapter?.setOnItemClickListener { _, _, position ->
            adapter?.apply {
                notifyItemChanged(selectedPosition)
                selectedPosition = position
                notifyItemChanged(position)
            }
        }
    }

    fun loadEnhanceImage() {
        // Copies the supplementary matrix now, before the asynchronous load. The callback then
        // receives the zoom state as it was when loading started, whatever happens to the live
        // matrix meanwhile.
        val zoomMatrix = Matrix().apply { set(stateHelper.photoView.attacher.suppMatrix) }
        this@SquareResultView.onResultItemClickListener?.onLoadingRetry(
            mDataBind.includeResult.imageLoading,
            this@SquareResultView.enhanceUrl,
            2,
            SquareResultBitmapUpdater(this, zoomMatrix),
            SingletonFactory(3)
        )
    }

    fun loadOriginImage() {
        // Loads the original into ivOrigin. Its success and error callbacks do nothing further.
        this@SquareResultView.onResultItemClickListener?.onLoadingRetry(
            mDataBind.includeResult.ivOrigin,
            this@SquareResultView.originUrl,
            1,
            ResultBitmapLoader(this, 5),
            SingletonFactory(3)
        )
    }

    override fun setYearbookImage(aiYearbookResultBean: AiYearbookResultBean) {
        super.setYearbookImage(aiYearbookResultBean)
        AppLogUtils.log("检测成功", "setYearbookImage")
        // The loading layer is hidden before the loads start, so the image views show their own
        // loading state.
        mDataBind.includeResult.loadingLayout.visibility = View.GONE
        loadOriginImage()
        loadEnhanceImage()
    }

    override fun setEnhanceImage(imageInfoBean: ImageInfoBean) {
        super.setEnhanceImage(imageInfoBean)
        mDataBind.includeResult.loadingLayout.visibility = View.GONE
        AppLogUtils.log("检测成功", "setEnhanceImage")
        loadOriginImage()
        loadEnhanceImage()
        // After a new result arrives, the highlighted row, if any, is redrawn so it binds again
        // against the updated state.
        val previous = adapter?.selectedPosition ?: -1
        if (previous != -1) {
            adapter?.notifyItemChanged(previous)
        }
    }

    /** The top back button closes the screen that holds this view. */
    private fun onOriginBack() {
        (context as FragmentActivity).onBackPressedDispatcher.onBackPressed()
    }

    private fun onSaveOrShare() {
        onResultItemClickListener?.onYearbookSave(currentEnhanceResult, currentAiYearbookResultBean)
    }

    private fun onReEnhanceClick() {
        onResultItemClickListener?.onRetryClick()
    }

    /** Goes back to the result shown before the current one, when there is one. */
    private fun onEnhanceBack() {
        tempEnhanceResult?.let { setEnhanceImage(it) }
    }

    /** Opens the stored photo enhance entry with the picture of the current tab. */
    private fun onViewEnhance() {
        val enhanceInfo = EnhanceConstants.photoEnhanceInfo ?: return
        onResultItemClickListener?.onEnhanceItemClick(enhanceInfo, getTabUrl(mDataBind.categoryView.currentIndex))
    }

    private fun onChangeResult() {
        currentEnhanceResult?.let { onResultItemClickListener?.onImageItemClick(it) }
    }

    private fun onDefault() {
        showDefaultView()
    }

    companion object {

        @JvmStatic
        fun onCategorySelected(resultView: SquareResultView, bean: NewDetailCategoryBean) {
            // The category index is passed to onCategoryChanged before setSelectItem runs, so the
            // base class sees the change before the strip is rebuilt. The companion gives outside
            // callers access to the private setSelectItem and binding.
            resultView.onCategoryChanged(resultView.mDataBind.categoryView.currentIndex, bean)
            resultView.setSelectItem(bean)
        }
    }
}

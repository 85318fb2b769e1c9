/*
 * Shows the result of an AI fitting job: a result image with a hold-to-compare original, a gender
 * tab row and a wardrobe style list whose selection follows the current result. initBinding must
 * run first because every other method reads mDataBind, and all three constructors call it. Button
 * clicks go to onResultActionClickListener, and image loading goes through
 * onResultItemClickListener. The current result comes from the base class's
 * currentAiYearbookResultBean. The gender tab maps female to index 0 and male to index 1, both in
 * showDefaultView and in getGender.
 */
package com.fenvanix.ai.elnerel.view.result

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bean.NewDetailCategoryBean
import com.fenvanix.ai.elnerel.bean.WardrobeInfoBean
import com.fenvanix.ai.elnerel.constants.EnhanceConstants
import com.fenvanix.ai.elnerel.databinding.LayoutFittingResultBinding
import com.fenvanix.ai.elnerel.enumModel.EnumGenderType
import com.fenvanix.ai.elnerel.enumModel.EnumProcessState
import com.fenvanix.ai.elnerel.ui.activity.EnhanceResultActivity
import com.fenvanix.ai.elnerel.ui.adapter.ResultStyleFittingAdapter
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.libMvvm.callback.OnSingleClickListener
import com.fenvanix.libMvvm.ext.setupRecyclerView

class AiFittingResultView : BaseResultView {
    companion object {
        const val DEFAULT_TAB = 0

        @JvmStatic
        fun onCategorySelected(view: AiFittingResultView, category: NewDetailCategoryBean) {
            // The category change is reported together with the currently selected tab index
            // before the style list is rebuilt from the new category.
            view.onCategoryChanged(view.mDataBind.tabLayout.currentIndex, category)
            view.setSelectItem(category)
        }
    }

    /**
     * Reading this before initBinding throws UninitializedPropertyAccessException.
     */
    lateinit var mDataBind: LayoutFittingResultBinding
    private var mStyleAdapter: ResultStyleFittingAdapter? = null
    private var mEnhanceInfo: EnhanceInfoBean? = null
    private val mItems = mutableListOf<Any>()

    constructor(activity: EnhanceResultActivity, autoExpands: Boolean, parentJobRule: Int) : super(activity) {
        // Both fields are set before inflation, so they are in place before any listener is wired.
        // The XML constructors keep the base class defaults.
        mIsAutoExpand = autoExpands
        mParentJobRule = parentJobRule
        initBinding(activity)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initBinding(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initBinding(context)
    }

    fun initBinding(context: Context) {
        // attachToRoot is true, so the inflated layout becomes a child of this view and the result
        // is not added again.
        mDataBind = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_fitting_result,
            this, true, null
        )
        mStyleAdapter = ResultStyleFittingAdapter(mEnhanceInfo)
        mDataBind.recyclerView.setupRecyclerView(
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false),
            mStyleAdapter!!
        )
        val resultImage = mDataBind.resultImage
        // The subtitle is visible only while EnhanceConstants.photoEnhanceInfo is non-null at
        // inflation time. It is not rechecked later.
        if (EnhanceConstants.photoEnhanceInfo == null) {
            resultImage.subtitleText.visibility = GONE
        } else {
            resultImage.subtitleText.visibility = VISIBLE
        }
        // Show the original image while the compare view is held down
        resultImage.titleText.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> mDataBind.resultImage.ivOrigin.visibility = VISIBLE
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                    mDataBind.resultImage.ivOrigin.visibility = GONE
            }
            // Returning true consumes ACTION_DOWN, so the matching ACTION_UP or ACTION_CANCEL is
            // also delivered here. Without it the original image would stay visible after release.
            true
        }
        // Each button forwards to the result item listener through AiFittingResultClickListener;
        // when that listener is null the click does nothing.
        mDataBind.enhanceButton.setOnClickListener(OnSingleClickListener(AiFittingResultClickListener(this, 0)))
        mDataBind.originButton.setOnClickListener(OnSingleClickListener(AiFittingResultClickListener(this, 1)))
        resultImage.subtitleText.setOnClickListener(OnSingleClickListener(AiFittingResultClickListener(this, 2)))
        resultImage.tipText.setOnClickListener(OnSingleClickListener(AiFittingResultClickListener(this, 3)))
        resultImage.timeText.setOnClickListener(OnSingleClickListener(AiFittingResultClickListener(this, 4)))
        resultImage.nameText.setOnClickListener(OnSingleClickListener(AiFittingResultClickListener(this, 5)))
    }

    override fun showDefaultView() {
        val gender = currentAiYearbookResultBean?.gender
        // A null or unknown gender counts as female. For example, a male result gives tabIndex 1.
        val isMale = gender == EnumGenderType.GENDER_MALE.value
        val tabIndex = if (isMale) 1 else 0
        val tabLayout = mDataBind.tabLayout
        val currentIndex = tabLayout.currentIndex
        // If the tab already matches, only the list selection is resynced. Otherwise selectTab
        // switches it.
        if (currentIndex == tabIndex) {
            scrollToImage()
            AppLogUtils.log(
                "订阅取消",
                "tab未变化:" + gender + ",选中下标:" + currentIndex + "," + tabIndex
            )
        } else {
            AppLogUtils.log(
                "订阅取消",
                "tab变化:" + gender + ",选中下标:" + currentIndex + "," + tabIndex
            )
            tabLayout.selectTab(tabIndex)
        }
    }

    private fun setSelectItem(category: NewDetailCategoryBean) {
        val infoBean = category.wardrobeInfoBean
        // A category without wardrobe items passes an empty list rather than null.
        mStyleAdapter?.setList(infoBean ?: mutableListOf())
        mStyleAdapter?.let { adapter ->
            adapter.notifyItemChanged(adapter.selectedPosition)
            // The old row is refreshed first and the selection is then cleared to -1, so no stale
            // highlight remains after the list changes.
            adapter.selectedPosition = -1
            adapter.notifyItemChanged(-1)
        }
        AppLogUtils.log("替换图片", "setSelectItem更新")
        // The selection is re-derived from the current result only when auto-expand is on.
        if (mIsAutoExpand) {
            scrollToImage()
        }
    }

    override fun showDetailView() {
        mStyleAdapter?.let { adapter ->
            adapter.notifyItemChanged(adapter.selectedPosition)
            adapter.selectedPosition = -1
            adapter.notifyItemChanged(-1)
        }
    }

    // Selects and scrolls to the wardrobe item whose picture matches the current result
    fun scrollToImage() {
        // Only the style picture whose location equals the female value is considered, whichever
        // tab is shown.
        val stylePicture = currentAiYearbookResultBean?.stylePictures
            ?.firstOrNull { it.location == EnumGenderType.GENDER_FEMALE.value }
        // The result is -1 when there is no adapter or no match. If stylePicture is null, the
        // comparison is against null, so an item with a null picUrl would match.
        val position = mStyleAdapter?.data?.indexOfFirst {
            (it as WardrobeInfoBean).picUrl == stylePicture?.originPicUrl
        } ?: -1
        AppLogUtils.log("展示加载图标", "下标:" + position)
        if (position != -1) {
            mStyleAdapter?.let { adapter ->
                (adapter.data[position] as WardrobeInfoBean?)?.aiYearbookResultBean = currentAiYearbookResultBean
            }
        }
        mStyleAdapter?.let { adapter ->
            adapter.notifyItemChanged(adapter.selectedPosition)
            adapter.selectedPosition = position
            adapter.notifyItemChanged(position)
        }
        mDataBind.recyclerView.scrollToPosition(position)
    }

    fun getEnhanceImage(): AppCompatImageView {
        return mDataBind.resultImage.imageLoading.imageView
    }

    fun getOriginImage(): AppCompatImageView {
        return mDataBind.resultImage.ivOrigin.imageView
    }

    override fun setYearbookImage(aiYearbookResultBean: AiYearbookResultBean) {
        super.setYearbookImage(aiYearbookResultBean)
        // The tool layout is hidden, then the original and enhanced images are loaded in that
        // order. The same order is used in setEnhanceImage.
        mDataBind.resultImage.toolLayout.visibility = GONE
        loadOriginImage()
        loadEnhanceImage()
    }

    fun loadOriginImage() {
        val listener = onResultItemClickListener
        if (listener != null) {
            val originLoading = mDataBind.resultImage.ivOrigin
            // This passes originUrl to the item listener with empty callbacks. Nothing is loaded
            // when no listener is set.
            listener.onLoadingItemAction(
                originLoading, originUrl, 1,
                false, { _, _ -> }, { }
            )
        }
    }

    fun loadEnhanceImage() {
        val listener = onResultItemClickListener
        if (listener != null) {
            val imageLoading = mDataBind.resultImage.imageLoading
            listener.onLoadingItemAction(
                imageLoading, enhanceUrl, 2, false,
                { _, _ -> showLoadingMask() }, { }
            )
        }
    }

    override fun setEnhanceImage(imageInfoBean: ImageInfoBean) {
        super.setEnhanceImage(imageInfoBean)
        mDataBind.resultImage.toolLayout.visibility = GONE
        loadOriginImage()
        loadEnhanceImage()
    }

    // Briefly shows the processing hint while the selected item is still being generated
    fun showLoadingMask() {
        val adapter = mStyleAdapter
        // Skipping while the hint is already shown prevents another 2000 ms hide timer from being
        // queued on top of the first.
        if (adapter != null && !mDataBind.resultImage.descriptionText.isShown) {
            val selectedPosition = adapter.selectedPosition
            val item = if (selectedPosition == -1) null
            else adapter.data[selectedPosition] as WardrobeInfoBean?
            if (item != null) {
                val aiYearbookResultBean = item.aiYearbookResultBean
                val status = aiYearbookResultBean?.status
                // Only the loading, prepare and train states count as processing. Any other
                // status, or a null result, hides the hint.
                val isProcessing =
                    status == EnumProcessState.PROCESS_LOADING.value || status == EnumProcessState.PROCESS_PREPARE.value
                            || status == EnumProcessState.PROCESS_TRAIN.value
                if (isProcessing) {
                    mDataBind.resultImage.descriptionText.visibility = VISIBLE
                    // Looper.myLooper() is non-null only on a thread with a Looper, so this must
                    // be called from such a thread, such as the main thread.
                    Handler(Looper.myLooper()!!).postDelayed({
                        mDataBind.resultImage.descriptionText.visibility = GONE
                    }, 2000)
                    return
                }
                mDataBind.resultImage.descriptionText.visibility = GONE
            }
        }
    }

    fun getSelectWardrobe(): WardrobeInfoBean? {
        val adapter = mStyleAdapter
        if (adapter == null) {
            return null
        }
        val selectedPosition = adapter.selectedPosition
        // The result is null both when the adapter is absent and when nothing is selected
        // (position -1).
        return if (selectedPosition == -1) null
        else adapter.data[selectedPosition] as WardrobeInfoBean
    }

    /**
     * Any index other than 0 maps to male. This mirrors the male-to-1 mapping in showDefaultView.
     */
    fun getGender(): String = when (mDataBind.tabLayout.currentIndex) {
        0 -> EnumGenderType.GENDER_FEMALE.value
        else -> EnumGenderType.GENDER_MALE.value
    }
}

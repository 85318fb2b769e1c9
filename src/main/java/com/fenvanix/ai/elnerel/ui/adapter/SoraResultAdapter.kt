/*
 * Shows processing results as banner pages and keeps an edit-mode selection over them. Each item's
 * status picks what its page shows: a blurred original or a placeholder while not yet done, a
 * player when a successful result URL ends in "mp4", and an enhanced image otherwise. Selection
 * lives in selectedItems, keyed by item id, and allSelected summarizes it. Index 0 and loading
 * items are never selectable. Edit-mode changes are sent with PAYLOAD_EDIT_STATUS, so
 * onBindViewHolder only refreshes the divider and action icon and does not rebind images or video.
 * playingVideo is set and cleared by the player callbacks registered in onBindView.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumProcessState
import com.fenvanix.ai.elnerel.ui.activity.ClickDispatcher
import com.fenvanix.ai.elnerel.ui.activity.MultiActivityCallback
import com.fenvanix.ai.elnerel.ui.activity.SoraResultCallback
import com.fenvanix.ai.elnerel.ui.activity.SoraResultUpdater
import com.fenvanix.ai.elnerel.ui.activity.UiCallbackDispatcher
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.SafeBlurTransformation
import com.fenvanix.ai.elnerel.view.ImageLoadingView
import com.fenvanix.ai.elnerel.view.video.DetailImageToVideo
import com.fenvanix.libMvvm.callback.OnSingleClickListener
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.model.VideoOptionModel
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.youth.banner.adapter.BannerAdapter

class SoraResultAdapter(
    val context: FragmentActivity,
    datas: ArrayList<ImageInfoBean>,
    private val selectListener: SoraResultUpdater,
    private val previewListener: SoraResultUpdater,
    val moreListener: SoraResultCallback,
    private val longClickListener: SoraResultUpdater,
    private val retryListener: MultiActivityCallback,
) : BannerAdapter<ImageInfoBean, SoraResultAdapter.SoraResultHolder>(
    datas
) {

    /**
     * When true, updateSelectState shows the divider and action icon on selectable items. Change
     * it through setEditMode so that the visible items refresh.
     */
    var editMode = false
        private set
    /**
     * Keyed by item id. Writes store a null id under "", so all null-id items share a single
     * entry.
     */
    val selectedItems = mutableMapOf<String?, ImageInfoBean>()
    /**
     * True when every selectable item (not index 0 and not loading) is in selectedItems. selectAll
     * sets it directly and toggleSelection recomputes it.
     */
    var allSelected = false

    companion object {
        /**
         * When notifications carry this payload, onBindViewHolder runs only updateSelectState
         * instead of a full bind.
         */
        const val PAYLOAD_EDIT_STATUS = "PAYLOAD_EDIT_STATUS"
    }


    /**
     * Set to the video view when its player prepares and cleared to null when playback completes,
     * so it points at a player only between those two events.
     */
    var playingVideo: DetailImageToVideo? = null

    //增加数据
    fun addItem(item: ImageInfoBean) {
        mDatas.add(item)
        // The new item sits at the last index, so only that slot is announced.
        notifyItemInserted(mDatas.size - 1)
    }

    //清空选择
    fun clearSelection() {
        selectedItems.clear()
        allSelected = false
        // No payload is passed, so every item goes through the full onBindView path again,
        // reloading images and video.
        notifyItemRangeChanged(0, mDatas.size)
    }

    //获取数据
    fun getDatas(): MutableList<ImageInfoBean> {
        // Returns the backing list itself, so changes made through it reach no notify call.
        return mDatas
    }

    //获取最后一个元素
    fun getLastItem(): ImageInfoBean? {
        // Returns null for an empty list because last() would throw.
        if (mDatas.isEmpty()) {
            return null
        }
        return mDatas.last()
    }


    /// 加载正常图片
    fun loadImage(
        item: ImageInfoBean,
        imageView: ImageLoadingView,
        url: String,
        dataMap: androidx.compose.ui.text.style.ImageLoadedAction,
        tag: androidx.activity.NoOpCallback
    ) {
        // Sets a theme-resolved background color on the view before the load starts.
        imageView.setBackgroundColor(
            context.getColor(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.custom_subscribe_need_pro,
                    context
                )
            )
        )
        val dispatcher = UiCallbackDispatcher(25)
        val action = AdapterBindAction(this, item, imageView, url, dataMap, tag)
        val handler = BitmapLoadedCallback(item, imageView, dataMap)
        val processor = androidx.compose.ui.text.input.ImageLoadFailureLogger(tag)
        // Passes the item, target view, dataMap and tag to loadEnhanceImage through the action and
        // callback objects built above.
        imageView.loadEnhanceImage(context, url, false, dispatcher::invoke, action, handler, processor)
    }


    //设置数据
    fun setData(datas: List<ImageInfoBean>) {
        // Clears before copying, so passing the list returned by getDatas leaves the adapter
        // empty.
        mDatas.clear()
        mDatas.addAll(datas)
        notifyDataSetChanged()
    }


    //设置编辑状态
    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        // Sends the payload so that each item only toggles its selection views.
        notifyItemRangeChanged(0, mDatas.size, PAYLOAD_EDIT_STATUS)
    }


    //全选或取消全选
    fun selectAll(selectAll: Boolean) {
        allSelected = selectAll
        if (allSelected) {
            // Rebuilds the selection from scratch. For example, with four items where index 2 is
            // loading, only indexes 1 and 3 are added.
            selectedItems.clear()
            for ((index, data) in mDatas.withIndex()) {
                if (data.status != EnumProcessState.PROCESS_LOADING.value && index != 0) {
                    selectedItems[data.id ?: ""] = data
                }
            }
            notifyItemRangeChanged(0, mDatas.size, PAYLOAD_EDIT_STATUS)
        } else {
            clearSelection()
        }

    }

    //切换单个元素的选中状态
    fun toggleSelection(position: Int, item: ImageInfoBean) {
        if (selectedItems[item.id ?: ""] == null) {
            selectedItems[item.id ?: ""] = item
        } else {
            selectedItems.remove(item.id ?: "")
        }
        // Recounts selectable items on every toggle with the same rule as selectAll. For example,
        // with three selectable items, selecting the third makes both sizes 3, so allSelected
        // becomes true.
        var count = 0
        mDatas.forEachIndexed { index, data ->
            if (data.status != EnumProcessState.PROCESS_LOADING.value && index != 0) {
                count++
            }
        }
        allSelected = count == selectedItems.size
        // Only the toggled position is refreshed, through the payload path.
        notifyItemChanged(position, PAYLOAD_EDIT_STATUS)
    }

    //更新最后一个元素
    fun replaceLastItem(item: ImageInfoBean?) {
        // A null item or an empty list leaves everything unchanged.
        if (mDatas.isNotEmpty() && item != null) {
            val position = mDatas.lastIndex
            mDatas[position] = item
            notifyItemChanged(position)
        }
    }

    //更新单个元素
    fun updateSelectState(
        holder: SoraResultHolder,
        bean: ImageInfoBean
    ) {
        if (editMode) {
            // Uses holder.layoutPosition for the index 0 rule, matching the index check in
            // selectAll and toggleSelection. The icon resource depends on whether the bean's id is
            // in selectedItems.
            if(bean.status != EnumProcessState.PROCESS_LOADING.value && holder.layoutPosition != 0){
                holder.dividerView.setVisible()
                holder.actionIcon.setVisible()
                holder.actionIcon.setImageResource(
                    AppUseUtils.resolveThemeAttrResId(
                        if (selectedItems.containsKey(bean.id ?: "")) R.attr.sora_result_contains_key else R.attr.sora_result_contains_key_2,
                        context
                    )
                )
            }else{
                holder.dividerView.setGone()
                holder.actionIcon.setGone()
            }

        } else {
            holder.dividerView.setGone()
            holder.actionIcon.setGone()
        }
    }


    override fun onBindViewHolder(
        holder: SoraResultHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val soraHolder = holder
        // With the edit payload, the item is read from mDatas by position and only its selection
        // views change. Otherwise the base class runs the full bind, which ends in onBindView.
        if (payloads.contains(PAYLOAD_EDIT_STATUS)) {
            val bean = mDatas[position]
            updateSelectState(
                soraHolder,bean)
        } else {
            super.onBindViewHolder(soraHolder, position, payloads)
        }

    }

    override fun onBindView(
        holder: SoraResultHolder,
        bean: ImageInfoBean,
        position: Int,
        size: Int
    ) {

        val imageLoading = holder.imageLoading
        val leftLayout = holder.leftLayout
        val rightLayout = holder.rightLayout
        val videoView = holder.videoView
        val previewImage = holder.previewImage
        val rootLayout = holder.rootLayout
        val bottomLayout = holder.bottomLayout

        // Hidden on every bind and shown again only in the video branch, so a recycled holder
        // never keeps it from an earlier item.
        bottomLayout.setGone()

        // Sets the overlay from status: success hides all three layouts, failure shows the right
        // layout, and any other status shows the left layout.
        when (bean.status) {
            EnumProcessState.PROCESS_SUCCESS.value -> {
                rootLayout.setGone()
                rightLayout.setGone()
                leftLayout.setGone()
            }

            EnumProcessState.PROCESS_FAILED.value -> {
                rootLayout.setVisible()
                rightLayout.setVisible()
                leftLayout.setGone()
            }

            else -> {
                rootLayout.setVisible()
                rightLayout.setGone()
                leftLayout.setVisible()
            }
        }

        //未处理成功时显示原图预览
        if (bean.status != EnumProcessState.PROCESS_SUCCESS.value) {
            videoView.setGone()
            imageLoading.visibility = View.INVISIBLE
            previewImage.setVisible()
            // With no original URL, a fixed drawable is shown, and the drawable differs for
            // loading and non-loading items.
            if (TextUtils.isEmpty(bean.originPicUrl ?: "")) {
                rootLayout.setBackgroundResource(
                    AppUseUtils.resolveThemeAttrResId(
                        R.attr.image_detail_background,
                        context
                    )
                )
                if(bean.status == EnumProcessState.PROCESS_LOADING.value){
                    previewImage.setImageResource(2131755738)
                }else{
                    previewImage.setImageResource(2131755731)
                }

                AppLogUtils.log("更新数据", "更新其余原图为空图片数据:$position")
            } else {
                rootLayout.setBackgroundResource(
                    AppUseUtils.resolveThemeAttrResId(
                        R.attr.sora_result,
                        context
                    )
                )
                // Marks the bean as having a blurred preview before the request is made.
                bean.isLoadBlur = true
                try {
                    // Loads originPicUrl into previewImage with SafeBlurTransformation(0.3f). Any
                    // exception is caught and printed, so the rest of the bind still runs.
                    Glide.with(context)
                        .load(bean.originPicUrl ?: "")
                        .set(Downsampler.ALLOW_HARDWARE_CONFIG, false)
                        .override(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
                        .error(2131755738)
                        .placeholder(2131755731)
                        .transform(SafeBlurTransformation(0.3f))
                        .into(previewImage)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                AppLogUtils.log("更新数据", "更新其余图片数据:$position")
            }
        } else {
            previewImage.setGone()
            // For a successful item, the URL suffix picks the branch: "a.mp4" goes to the player
            // and "a.jpg" goes to loadImage.
            if ((bean.enhancePicUrl ?: "").endsWith("mp4")) {
                val videoUrl = bean.enhancePicUrl ?: ""
                // A null sound value defaults to 2, and only 2 passes true to setVoiceAndMute.
                val soundLevel = bean.sound ?: 2
                videoView.setVisible()
                videoView.setNeedShowWifiTip(false)
                videoView.setReleaseWhenLossAudio(false)
                videoView.fullscreenButton.setOnClickListener(
                    com.chad.library.adapter.base.SwitchingClickListener(
                        13,
                        videoView,
                        this
                    )
                )
                videoView.setBackColor(2131101057)
                videoView.fullscreenButton.setVisible()
                videoView.setEnlargeImageRes(2131755411)
                videoView.setShrinkImageRes(2131755836)
                videoView.setShowFullAnimation(false)
                //加载封面
                videoView.loadThumbnail(videoUrl)
                videoView.setUp(videoUrl, true, "")
                videoView.setNeedOrientationUtils(false)
                videoView.setLooping(false)

                videoView.setVoiceAndMute(soundLevel == 2)

                // One override clears playingVideo and the other sets it to this view, which keeps
                // the field in step with the player's lifecycle.
                videoView.setVideoAllCallBack(object : GSYSampleCallBack() {
                    override fun g0(vararg objects: Any?) {
                        playingVideo = null
                        AppLogUtils.log("列表播放器", "onAutoComplete完成")
                    }

                    override fun y(url: String?, vararg objects: Any?) {
                        playingVideo = videoView
                        AppLogUtils.log("列表播放器", "准备")
                    }

                })

                //开启精准seek
                val videoOption =
                    VideoOptionModel("enable-accurate-seek")
                val list = arrayListOf<VideoOptionModel>()
                list.add(videoOption)
                // Replaces the option list held on the video manager on every video bind with a
                // single accurate-seek option.
                GSYVideoManager.j().f = list
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
                // Stores the view on the bean so that code holding the bean can reach its player.
                bean.videoView = videoView

                videoView.setVisible()
                imageLoading.visibility = View.INVISIBLE
                bottomLayout.setVisible()
                AppLogUtils.log("更新数据", "更新成功视频数据:$position")
            } else {
                videoView.setGone()
                // A successful image hides the player and shows imageLoading, which loadImage then
                // fills.
                imageLoading.setVisible()
                loadImage(
                    bean,
                    holder.imageLoading,
                    bean.enhancePicUrl ?: "",
                    androidx.compose.ui.text.style.ImageLoadedAction(8, holder),
                    androidx.activity.NoOpCallback(1)
                )
                AppLogUtils.log("更新数据", "更新成功图片数据:$position")
            }
        }
        // Each text view and the action icon share SoraResultClickListener with a different first
        // argument. OnSingleClickListener wraps every handler.
        holder.titleText.setOnClickListener(
            OnSingleClickListener(
                SoraResultClickListener(
                    0,
                    bean,
                    this@SoraResultAdapter
                )
            )
        )
        holder.tagText.setOnClickListener(
            OnSingleClickListener(
                SoraResultClickListener(
                    1,
                    bean,
                    this@SoraResultAdapter
                )
            )
        )
        holder.subtitleText.setOnClickListener(
            OnSingleClickListener(
                SoraResultClickListener(
                    2,
                    bean,
                    this@SoraResultAdapter
                )
            )
        )

        holder.actionIcon.setOnClickListener(
            OnSingleClickListener(
                SoraResultClickListener(
                    3,
                    bean,
                    this@SoraResultAdapter
                )
            )
        )
        // Unlike the others, the hint handler receives the bind position.
        holder.hintText.setOnClickListener(
            OnSingleClickListener(
                MultiModeClickListener(
                    position,
                    bean,
                    this@SoraResultAdapter
                )
            )
        )



        // The divider gets its own dispatcher, which also receives the holder.
        holder.dividerView.setOnClickListener(
            OnSingleClickListener(
                ClickDispatcher(
                    3,
                    this@SoraResultAdapter,
                    bean,
                    holder
                )
            )
        )
        // Runs last so that the full bind leaves the selection views matching the current
        // editMode.
        updateSelectState(holder, bean)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): SoraResultHolder {
        // Inflated without a parent, so no layout params come from the XML. They are set
        // explicitly so each page fills the banner.
        val view = LayoutInflater.from(parent.context).inflate(2131558849, null)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return SoraResultHolder(view)
    }

    /**
     * Looks up all child views once per holder, so binds reuse them without further lookups.
     */
    class SoraResultHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageLoading = itemView.findViewById<ImageLoadingView>(R.id.imageLoading)

        val previewImage = itemView.findViewById<AppCompatImageView>(R.id.previewImage)

        val videoView = itemView.findViewById<DetailImageToVideo>(R.id.previewVideo)
        val titleText = itemView.findViewById<AppCompatTextView>(R.id.titleText)
        val subtitleText = itemView.findViewById<AppCompatTextView>(R.id.subtitleText)
        val bottomLayout =
            itemView.findViewById<LinearLayoutCompat>(R.id.bottomLayout)
        val actionIcon = itemView.findViewById<AppCompatImageView>(R.id.actionIcon)
        val leftLayout = itemView.findViewById<LinearLayoutCompat>(R.id.leftLayout)
        val rightLayout = itemView.findViewById<LinearLayoutCompat>(R.id.rightLayout)
        val hintText = itemView.findViewById<AppCompatTextView>(R.id.hintText)
        val rootLayout = itemView.findViewById<ConstraintLayout>(R.id.rootLayout)
        val tagText = itemView.findViewById<AppCompatTextView>(R.id.tagText)
        val dividerView = itemView.findViewById<View>(R.id.dividerView)
    }

    /** Adds the items at the end and announces the inserted range. */
    fun addItems(items: List<ImageInfoBean>) {
        val start = mDatas.size
        mDatas.addAll(items)
        notifyItemRangeInserted(start, items.size)
    }

    /** The positions of the selected items, highest first, so that removing them in order keeps the rest in place. */
    fun getSelectedIndices(): List<Int> =
        mDatas.indices.filter { selectedItems.containsKey(mDatas[it].id ?: "") }.sortedDescending()
    /** The callback that each item's retry and selection reach. */
    fun getRetryListener(): MultiActivityCallback = retryListener

    /** The download callback of the title text. */
    fun getSelectListener(): SoraResultUpdater = selectListener

    /** The share callback of the tag text. */
    fun getPreviewListener(): SoraResultUpdater = previewListener

    /** The enhance callback of the subtitle text and the action icon. */
    fun getLongClickListener(): SoraResultUpdater = longClickListener
}

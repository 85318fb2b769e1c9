/*
 * Shows a swipeable, carousel-style pager of effect items with the current item's title, like,
 * favorite and share counts, author name and avatar, plus like and favorite toggles, a share
 * dialog and a contact bottom sheet. initListener reads the intent extras into the view model.
 * initListeners then uses the source index or deep-link flag to pick a loader and observes
 * filteredEnhanceListLiveData, and every emission rebuilds the pager. Each rebuild runs a
 * fake-drag hint, after which PagerAnimationListener may reveal the tips row, while
 * DelayedVideoStart starts the first video in parallel. Page changes and the lifecycle callbacks
 * keep the header, the social state and video playback tied to whichever page is current.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Build
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.VibrateUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiYearbookModelTabBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.FilterGenderBean
import com.fenvanix.ai.elnerel.bindingAdapter.formatCount
import com.fenvanix.ai.elnerel.callback.OnShareCallback
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.databinding.ActivityEnhanceExpandBinding
import com.fenvanix.ai.elnerel.databinding.DialogIssueAppBinding
import com.fenvanix.ai.elnerel.enumModel.EnumPhotoType
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.ui.adapter.EnhanceExpandAdapter
import com.fenvanix.ai.elnerel.ui.adapter.IssueAppAdapter
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.util.business.EnhanceRouteUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.viewModel.EnhanceExpandViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.callback.OnSingleClickListener
import com.fenvanix.libMvvm.common.setInvisible
import com.fenvanix.libMvvm.ext.setupRecyclerView
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs

class EnhanceExpandActivity : BaseActivity<ActivityEnhanceExpandBinding, EnhanceExpandViewModel>() {

    override fun getViewModelClass(): Class<EnhanceExpandViewModel> = EnhanceExpandViewModel::class.java

    /**
     * Only written here, so the value -1 is what gets copied into portraitStyleVo.selectIndex when
     * the user taps the get-the-look button.
     */
    var selectedIndex = -1
    /**
     * Holds the running hint animation so that a page change can cancel it instead of letting it
     * keep fake-dragging the pager.
     */
    var pageAnimator: ValueAnimator? = null
    /**
     * Index of the last selected page, separate from viewModel.currentPosition, which holds the
     * source tab used in every report event.
     */
    private var currentPosition = 0
    override fun getLayoutId(): Int {
        return R.layout.activity_enhance_expand
    }

    override fun isEraserOpera(): Boolean {
        return true
    }

    /**
     * 获取当前数据
     */
    private fun getCurrentBean(): EnhanceInfoBean? {
        return adapter?.getItem(dataBinding.pager.currentItem)
    }

    /**
     * Fills the view model from the intent. initListeners reads isLoading and currentPosition, so
     * it depends on this having run first.
     */
    override fun initListener() {
        viewModel.currentEnhanceInfo =
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                 intent.getParcelableExtra("jump_data", EnhanceInfoBean::class.java)
            } else{
                (intent.getParcelableExtra<Parcelable>("jump_data") as? EnhanceInfoBean)

            }

        // A missing extra falls back to 0, which initListeners maps to the home-tab loader.
        viewModel.currentPosition = intent.getIntExtra("jump_from_where", DEFAULT_FLAG)
        // When true, the screen counts as a deep-link entry: tips stay hidden, data comes from
        // loadDeepLinkData, and the back button may show the new-arrivals dialog.
        viewModel.isLoading = intent.getBooleanExtra("jump_boolean", false)
        // A missing list becomes empty rather than null, so viewModel.enhanceList is always set.
        val receivedList =
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                 intent.getParcelableArrayListExtra("jump_list", EnhanceInfoBean::class.java)
                    ?: arrayListOf()
            } else{
                 intent.getParcelableArrayListExtra<EnhanceInfoBean>("jump_list")
                    ?: arrayListOf()
            }


        viewModel.enhanceList = ArrayList(receivedList)
        if (viewModel.currentEnhanceInfo == null) {
            finish()
        } else {
            val currentBean = viewModel.currentEnhanceInfo
            val aiType = currentBean?.aiType
            // With styleId 12, aiType 3 and source 1, the event is "effect_entry_click_12_3_1"; a
            // null aiType is written into the name as "null".
            val styleId = ReportParamsUtils.resolveImgToImgStyleId(viewModel.currentEnhanceInfo)
            val jumpFromWhere = viewModel.currentPosition
            ReportUtils.reportEvent("effect_entry_click_${styleId}_${aiType}_$jumpFromWhere")
            dataBinding.text2.text= EnhanceUtils.getDisplayTitle(viewModel.currentEnhanceInfo)
            if(viewModel.isLoading){
                // setInvisible keeps the row's space in the layout, so nothing shifts.
                dataBinding.llTips.setInvisible()
            }
        }
        bindClickListeners(R.id.backImage,R.id.text4,R.id.shareImage,R.id.more_image,R.id.like_image)
        // These two containers are registered here directly and are handled by the layout3 and
        // layout2 branches of onClick.
        dataBinding.layout3.setOnClickListener(this)
        dataBinding.layout2.setOnClickListener(this)

        // Runs on every page change, including the first one after a rebuild. The title, like and
        // favorite progress, and counts are refreshed from the newly selected page.
        dataBinding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val item = adapter?.getItem(position)
                dataBinding.text2.text= EnhanceUtils.getDisplayTitle(item)
                updateFavorState()
                updateLikeState()
                updateBeanInfo()
                adapter?.getItem(currentPosition)?.let {
                    if (it.photoType == EnumPhotoType.PHOTO_TYPE_VIDEO.value) {
                        if (position >= 0) {
                            getViewHolderAt(currentPosition)?.videoView?.onVideoPause()
                        }

                    }
                }

                adapter?.getItem(position)?.let {
                    if (it.photoType == EnumPhotoType.PHOTO_TYPE_VIDEO.value) {
                        getViewHolderAt(position)?.videoView?.startPlayLogic()
                    }
                }
                // Updated only after the playback calls above, so those calls can still see the
                // index of the page being left.
                currentPosition = position
                // Stops the hint once the user moves. Cancelling still fires onAnimationEnd, so
                // PagerAnimationListener ends the fake drag, and its 200 ms check finds a
                // different page and leaves the tips hidden.
                pageAnimator?.cancel()
                dataBinding.llTips.setVisibility(View.INVISIBLE)
                val aiType = item?.aiType
                val styleId = ReportParamsUtils.resolveImgToImgStyleId(item)
                val jumpFromWhere = viewModel.currentPosition
                ReportUtils.reportEvent("effect_page_show_${styleId}_${aiType}_$jumpFromWhere")
            }
        })
    }

    /**
     * 按来源加载列表数据，并观察列表刷新页面
     */
    override fun initListeners() {
        // In the deep-link path, the single intent item is shown at once as a one-item list, and
        // loadDeepLinkData can replace it later through the same LiveData.
        if(viewModel.isLoading){
            viewModel.currentEnhanceInfo?.let {
                val netData = arrayListOf(it)
                viewModel.filteredEnhanceListLiveData.value=netData
            }
            val type = AppConstants.pushOrDeepLink?.singularLinkType
            ReportUtils.reportEvent("deep_link_landing_page_show_$type")
            viewModel.getRecommendList()
        }else{
            // Source index mapping: 0 is home, 1 is AI video, 2 is AI photo and -1 is favorites.
            // Any other value loads nothing, so the adapter stays null and all buttons that need a
            // bean do nothing.
            when (viewModel.currentPosition) {
                0 -> {
                    viewModel.getHomeTabData()
                }
                1 -> {
                    viewModel.getAiVideoList()
                }
                2 -> {
                    viewModel.getAiPhotoList()
                }
                -1 -> {
                    viewModel.getFavorList()
                }
            }
        }

        // Every emission builds a new adapter and replays the hint animation, not just the first
        // one.
        viewModel.filteredEnhanceListLiveData.observe(this){
            setupViewPager(it)
        }

    }

    /**
     * Null until setupViewPager runs, which getCurrentBean and onPageSelected allow for.
     */
    var adapter: EnhanceExpandAdapter? = null
    private fun setupViewPager(beans: List<EnhanceInfoBean>) {
        // Copies the list so the adapter does not share the list instance held in the LiveData.
        adapter = EnhanceExpandAdapter(this, beans.toMutableList(), EnhanceExpandDataHandler(this, 2))
        dataBinding.pager.adapter = adapter
        // Keeps one neighbour bound on each side, so the pages peeking into the padding below are
        // really there.
        dataBinding.pager.offscreenPageLimit = 1
        (dataBinding.pager.getChildAt(0) as RecyclerView).apply {
            val padding = resources.getDimension(R.dimen.dp_44).toInt()
            setPadding(padding, 0, padding, 0)
            clipToPadding = false
            clipChildren = false
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }
        // Position is the page offset from the centre. At 0 the scale is 1 with no shift; at ±1 it
        // is 0.85 and shifted by ∓0.2 of the page width; at 0.5 it is 0.925 and shifted by -0.1
        // width.
        dataBinding.pager.setPageTransformer { page, position ->
            // 调整页面缩放效果，确保相邻页面更加明显
            val scaleFactor =
                0.85f + (1 - abs(position)) * 0.15f // 缩放效果：中间页面缩放为 1，两边页面缩小为 0.85
            page.scaleX = scaleFactor
            page.scaleY = scaleFactor
            page.translationX = -page.width * position * 0.2f  // 设置位移
        }
        setupViewPagerAnimation(dataBinding.pager.currentItem)
    }

    /**
     * 引导滑动动画：假拖动后回弹，结束后显示提示；稍后播放 index 处的视频
     */
    private fun setupViewPagerAnimation(index: Int) {
        // Posting waits for layout, so pager.width is measured and not 0 when the drag distance is
        // computed.
        val pager = dataBinding.pager
        pager.post {
            pager.beginFakeDrag()
            var lastValue = 0f
            // Goes from 0 to -0.2 width and back to 0. For a width of 1000 it drags out to -200 px
            // and returns. Only the change since the last frame is passed to fakeDragBy, so the
            // total movement is zero.
            pageAnimator = ValueAnimator.ofFloat(0f, -pager.width * 0.2f, 0f).apply {
                duration = 1000
                addUpdateListener { animation ->
                    val value = animation.animatedValue as Float
                    pager.fakeDragBy(value - lastValue)
                    lastValue = value
                }
                addListener(PagerAnimationListener(pager, index, this@EnhanceExpandActivity))
            }
            pageAnimator?.start()
        }
        // Runs alongside the hint rather than after it: playback starts after 100 ms while the
        // animation runs for 1000 ms.
        lifecycleScope.launch {
            DelayedVideoStart(this@EnhanceExpandActivity, index).run()
        }
    }


    /** After the hint has moved to its page: shows the tips row. */
    fun onPageAnimationEnd() {
        TipsVisibilityUpdater(this).run()
    }

    /**
     * 获取指定位置的ViewHolder
     * @param position 位置索引
     * @return ViewHolder实例，如果不存在则返回null
     */
    fun getViewHolderAt(position: Int): EnhanceExpandAdapter.ViewHolder? {
        // Finds a holder only for pages whose views are currently attached; for any other position
        // it returns null, and the video calls that use it are skipped.
        return (dataBinding.pager.getChildAt(0) as? RecyclerView)?.findViewHolderForAdapterPosition(
            position
        ) as? EnhanceExpandAdapter.ViewHolder

    }

    /**
     * 更新收藏状态
     */
    fun updateFavorState() {
        // A progress of 1 shows the end frame (favorited) and 0 the start frame, based on whether
        // the social item built from the current bean is in the stored favorite list.
        if(AppLocalDataUtils.isInFavorList(EnhanceUtils.buildSocialItem(getCurrentBean()))){
            dataBinding.firstAnimation.progress = 1f
        }else{
            dataBinding.firstAnimation.progress = 0f
        }
    }

    /**
     * 更新喜欢状态
     */
    fun updateLikeState() {
        if(AppLocalDataUtils.isInLikeList(EnhanceUtils.buildSocialItem(getCurrentBean()))){
            dataBinding.secondAnimation.progress = 1f
        }else{
            dataBinding.secondAnimation.progress = 0f
        }
    }

    /**
     * 收藏、喜欢、分享的数据，名称信息
     */
    fun updateBeanInfo() {
        // Nothing changes while there is no bean. A null count sets the text to null instead of a
        // formatted number.
        val currentBean = getCurrentBean()
        if(currentBean!=null){
            dataBinding.boldText2.text=currentBean.likeCount?.let { formatCount(it) }
            dataBinding.boldText1.text=currentBean.collectionCount?.let { formatCount(it) }
            dataBinding.boldText3.text=currentBean.shareCount?.let { formatCount(it) }
            dataBinding.text3.text=currentBean.nickname
            AppImageUtils.loadCircleImage(this,currentBean.avatar?:"",dataBinding.ivAvatar,true)
        }
    }

    /**
     * 分享回调
     */
    private fun startToShare(): OnShareCallback {
        // The callback returned here ignores every share target it is given.
        return EnhanceExpandShareCallback()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id){

            R.id.backImage ->{
                // Deep-link exit: the first back press with non-empty tab data shows the
                // new-arrivals dialog once, by clearing isFirstLoad, and returns; both of its
                // wired buttons finish. Every other case finishes at once.
                if(viewModel.isLoading){
                    val type = AppConstants.pushOrDeepLink?.recommendBaseStyleId
                    AppLogUtils.log("推荐类型","$type")
                    if(viewModel.isFirstLoad){
                        // The tab data holds the new arrivals grouped by tab; the dialog lists them all.
                        val arrivals = (viewModel.tabDataLiveData.value as? List<*>)
                            ?.filterIsInstance<AiYearbookModelTabBean>()?.flatMap { it.list ?: emptyList() }
                        if(!arrivals.isNullOrEmpty()){
                            viewModel.isFirstLoad=false
                            val type = AppConstants.pushOrDeepLink?.singularLinkType
                            ReportUtils.reportEvent("deep_link_recommand_pop_show_$type")
                            viewModel.reportDeepLinkEvent("deep_link_recommend_popup_show", null)
                            AppDialogUtils.showNewArrivalsDialog(this,arrivals,
                                true, {
                                },{
                                    viewModel.reportDeepLinkEvent("deep_link_go_look_click", null)
                                    finish()
                                },{ _, _ ->
                                    viewModel.reportDeepLinkEvent("deep_link_back_close_click", null)
                                    finish()
                                },{ _, _ ->
                                })
                            return
                        }
                    }
                    finish()
                    return
                }
                // Normal exit reports a close event only when there is a current bean, and always
                // finishes.
                val currentBean = getCurrentBean()
                if(currentBean!=null){
                    val aiType = currentBean.aiType
                    val styleId = ReportParamsUtils.resolveImgToImgStyleId(currentBean)
                    val jumpFromWhere = viewModel.currentPosition
                    ReportUtils.reportEvent("effect_page_close_${styleId}_${aiType}_$jumpFromWhere")
                }
                finish()
            }
            // The text and the like image both lead to the same routing, after reporting either
            // the deep-link or the normal event.
            R.id.text4,R.id.like_image->{
                val aiJumpActivity = getCurrentBean()
                if(aiJumpActivity!=null){
                    EnhanceUtils.reportFunctionClick(aiJumpActivity)
                    if(viewModel.isLoading){
                        viewModel.reportDeepLinkEvent("deep_link_cta_click", null)
                        val type = AppConstants.pushOrDeepLink?.singularLinkType
                        ReportUtils.reportEvent("deep_link_landing_page_get_look_$type")
                    }else{
                        val aiType = aiJumpActivity.aiType
                        val styleId = ReportParamsUtils.resolveImgToImgStyleId(aiJumpActivity)
                        val jumpFromWhere = viewModel.currentPosition
                        ReportUtils.reportEvent("effect_page_get_look_${styleId}_${aiType}_$jumpFromWhere")
                    }
                    // 设置选中下标
                    aiJumpActivity.portraitStyleVo?.openIntro=false
                    // The bean is changed in place, so the adapter's copy of this item keeps these
                    // flags after routing.
                    aiJumpActivity.portraitStyleVo?.selectIndex=selectedIndex
                    aiJumpActivity.openIntro=false
                    aiJumpActivity.isNewFlower=true
                    EnhanceRouteUtils.routeToEnhance(
                        EnumPurchaseSource.SUBSCRIBE_HOME_ITEM.value,
                        this,
                        aiJumpActivity,
                        "",
                        false
                    )
                }
            }
            R.id.shareImage->{
                val currentBean = getCurrentBean()
                if(currentBean!=null){
                    // 分享
                    val aiType = currentBean.aiType
                    val styleId = ReportParamsUtils.resolveImgToImgStyleId(currentBean)
                    val jumpFromWhere = viewModel.currentPosition
                    ReportUtils.reportEvent("effect_page_share_${styleId}_${aiType}_$jumpFromWhere")
                }
                // Pulse on the arrow icon: it shrinks to 0.8 and grows back to 1, with 100 ms set
                // on each animator, together with a 50 ms vibration.
                val scaleDownX = ObjectAnimator.ofFloat(dataBinding.arrowImage, "scaleX", 1f, 0.8f)
                val scaleDownY = ObjectAnimator.ofFloat(dataBinding.arrowImage, "scaleY", 1f, 0.8f)
                val scaleUpX = ObjectAnimator.ofFloat(dataBinding.arrowImage, "scaleX", 0.8f, 1f)
                val scaleUpY = ObjectAnimator.ofFloat(dataBinding.arrowImage, "scaleY", 0.8f, 1f)
                val animatorSet = AnimatorSet()
                animatorSet.play(scaleDownX).with(scaleDownY)
                animatorSet.play(scaleUpX).after(scaleDownX)
                animatorSet.play(scaleUpX).with(scaleUpY)
                animatorSet.duration = 100
                animatorSet.start()
                VibrateUtils.vibrate(50)
                // Opens the share dialog; the second callback ignores its arguments.
                AppDialogUtils.showShareDialog(this,
                    {
                        startToShare()
                    },
                    { _, _, _ ->

                    })

            }
            // Like toggle. An item already in the stored like list is removed, saved, its
            // animation reset to 0 and "like_off" reported, and the branch returns early;
            // otherwise "like_on" is reported and the item added.
            R.id.layout3->{
                val currentBean = getCurrentBean()
                if(currentBean!=null){
                    VibrateUtils.vibrate(50)
                    val item = EnhanceUtils.buildSocialItem(currentBean)
                    if(AppLocalDataUtils.isInLikeList(item)){
                        val list = AppLocalDataUtils.getLikeList()
                        AppLogUtils.log("收藏列表","获取记录:$list")
                        // Removal works by equality between this freshly built social item and the
                        // stored entry.
                        list.remove(item)
                        AppLocalDataUtils.saveList("enhance_like_list",list)
                        AppLogUtils.log("收藏列表","获取记录:$list")
                        dataBinding.secondAnimation.cancelAnimation()
                        dataBinding.secondAnimation.progress=0f
                        val aiType = currentBean.aiType
                        val styleId = ReportParamsUtils.resolveImgToImgStyleId(currentBean)
                        val jumpFromWhere = viewModel.currentPosition
                        ReportUtils.reportEvent("effect_page_like_off_${styleId}_${aiType}_$jumpFromWhere")
                        return
                    }
                    // 埋点统计
                    val aiType = currentBean.aiType
                    val styleId = ReportParamsUtils.resolveImgToImgStyleId(currentBean)
                    val jumpFromWhere = viewModel.currentPosition
                    ReportUtils.reportEvent("effect_page_like_on_${styleId}_${aiType}_$jumpFromWhere")
                    // 放入喜欢列表当中
                    if(TextUtils.isEmpty(item.id)){
                        AppLogUtils.log("喜欢列表","ID为空")
                    }else{
                        val list = AppLocalDataUtils.getLikeList()
                        AppLogUtils.log("喜欢列表","增加前的记录:$list")
                        // Likes are appended at the end, whereas favorites are inserted at index
                        // 0.
                        list.add(item)
                        AppLogUtils.log("喜欢列表","增加后的记录:$list")
                        AppLocalDataUtils.saveList("enhance_like_list",list)
                    }
                    dataBinding.secondAnimation.speed=2f
                    dataBinding.secondAnimation.playAnimation()
                }
            }
            // Favorite toggle, with the same remove-and-return flow as likes but stored under
            // "enhance_favor_list".
            R.id.layout2 -> {
                val currentBean = getCurrentBean()
                if(currentBean!=null){
                    val item = EnhanceUtils.buildSocialItem(currentBean)
                    val add = AppLocalDataUtils.isInFavorList(item)
                    // 震动回馈
                    VibrateUtils.vibrate(50)
                    if(add){
                        val list = AppLocalDataUtils.getFavorList()
                        AppLogUtils.log("收藏列表","获取记录:$list")
                        list.remove(item)
                        AppLocalDataUtils.saveList("enhance_favor_list",list)
                        AppLogUtils.log("收藏列表","获取记录:$list")
                        dataBinding.firstAnimation.cancelAnimation()
                        dataBinding.firstAnimation.progress=0f
                        // 埋点统计
                        val aiType = currentBean.aiType
                        val styleId = ReportParamsUtils.resolveImgToImgStyleId(currentBean)
                        val jumpFromWhere = viewModel.currentPosition
                        ReportUtils.reportEvent("effect_page_collect_off_${styleId}_${aiType}_$jumpFromWhere")
                        return
                    }

                    if(TextUtils.isEmpty(item.id)){
                        AppLogUtils.log("收藏列表","ID为空-$item")
                    }else{
                        val list = AppLocalDataUtils.getFavorList()
                        AppLogUtils.log("收藏列表","增加前的记录:$list")
                        // Inserted at the front, so the newest favorite comes first in the stored
                        // list.
                        list.add(0,item)
                        AppLogUtils.log("收藏列表","增加后的记录:$list")
                        AppLocalDataUtils.saveList("enhance_favor_list",list)
                    }
                    dataBinding.firstAnimation.speed=2f
                    dataBinding.firstAnimation.playAnimation()
                    // The "collected" toast and the "collect_on" event happen even when an empty
                    // id stopped the item from being saved.
                    showToast(getString(R.string.hasbeencollected))
                    // 埋点统计
                    val aiType = currentBean.aiType
                    val styleId = ReportParamsUtils.resolveImgToImgStyleId(currentBean)
                    val jumpFromWhere = viewModel.currentPosition
                    ReportUtils.reportEvent("effect_page_collect_on_${styleId}_${aiType}_$jumpFromWhere")

                }
            }
            // Opens a bottom sheet listing AppUseUtils contact options. The close icon and any
            // item click both just dismiss it.
            R.id.more_image ->{
                val currentBean = getCurrentBean()
                if(currentBean!=null){
                    val aiType = currentBean.aiType
                    val styleId = ReportParamsUtils.resolveImgToImgStyleId(currentBean)
                    val jumpFromWhere = viewModel.currentPosition
                    ReportUtils.reportEvent("effect_page_more_${styleId}_${aiType}_$jumpFromWhere")
                }
                val binding = DataBindingUtil.inflate<DialogIssueAppBinding>(
                    layoutInflater,
                    R.layout.dialog_issue_app,
                    null,
                    false
                )
                val contentView = binding.root

                val bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
                val adapter = IssueAppAdapter()
                binding.closeIcon.setOnClickListener(OnSingleClickListener {
                    bottomSheetDialog.dismiss()
                })
                binding.recyclerView.setupRecyclerView(LinearLayoutManager(this), adapter)
                adapter.setList(AppUseUtils.getContactOptions(this))
                adapter.setOnItemClickListener { _, _, _ ->
                    bottomSheetDialog.dismiss()
                }
                bottomSheetDialog.setContentView(contentView)
                bottomSheetDialog.show()
            }
        }
    }



    /**
     * Runs on the main thread; an event of type 21 closes this screen and ignores all other types.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        if (messageEvent.type == 21) {
            finish()
        }
    }

    override fun initObservers() {
        val rootLayout = dataBinding.main
        // Sets an accessibility delegate on the root layout, passing both flags as true.
        AppUseUtils.setAccessibilityDelegate(this, rootLayout, true, true)
    }
    companion object{
        /**
         * Source index used when the intent has no jump_from_where, which selects the home-tab
         * loader.
         */
        private const val DEFAULT_FLAG = 0
    }
    override fun onDestroy() {
        super.onDestroy()
        // Only the current page's player is released; other pages are left to the adapter.
        getViewHolderAt(dataBinding.pager.currentItem)?.videoView?.release()
    }

    override fun onPause() {
        super.onPause()
        // Pauses only the visible page's video, found through its attached view holder.
        getViewHolderAt(dataBinding.pager.currentItem)?.videoView?.onVideoPause()
    }

    override fun onResume() {
        super.onResume()

        // Resumes the same visible player that onPause paused.
        getViewHolderAt(dataBinding.pager.currentItem)?.videoView?.onVideoResume()

    }
}

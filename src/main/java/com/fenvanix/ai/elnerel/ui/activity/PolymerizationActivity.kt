/*
 * Shows a two-column grid of curated effect items for the id passed in the jump_id extra, and
 * controls the video players kept in the shared AppConstants.mapE map. initViews reads the id, and
 * initListeners passes it to loadPolymerization. Results are appended to the adapter, and an error
 * emission hides the loader. A tap routes the item through ActivityDispatchListener. Scrolling and the onPause, onResume and
 * onDestroy callbacks walk mapE and CustomVideoManager to pause, resume or release playback.
 * EventBus messages refresh the VIP icons or close the screen.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.VideoStateBean
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.databinding.ActivityPolymerizationBinding
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.ui.adapter.PolymerizationAdapter
import com.fenvanix.ai.elnerel.util.AnimationUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.CustomVideoManager
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.viewModel.PolymerizationViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.ext.setupRecyclerView
import com.fenvanix.libMvvm.view.CustomScrollListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 精选聚合
 */
class PolymerizationActivity:BaseActivity<ActivityPolymerizationBinding, PolymerizationViewModel>() {

    override fun getViewModelClass(): Class<PolymerizationViewModel> = PolymerizationViewModel::class.java
    override fun getLayoutId() = R.layout.activity_polymerization


    val adapter by lazy {   PolymerizationAdapter() }
    /**
     * Empty until initViews reads the intent extra. initViews must run before initListeners for
     * loadPolymerization to receive the real id.
     */
    var jumpId = ""

    override fun initListeners() {
        viewModel.getPolymerization(jumpId)
        viewModel.polymerizationLiveData.observe(this, Observer{ data ->
         adapter.addData(data.functionVOS.orEmpty())
         dataBind.loadingView.setGone()
        })

        // Only a true value acts, by hiding the loader; false emissions do nothing.
        viewModel.polymerizationErrorLiveData.observe(this, Observer{ isError ->
         if(isError){
             dataBind.loadingView.setGone()
         }

        })
    }

    override fun initViews() {
            // A missing extra becomes the empty string rather than null.
            jumpId = intent.getStringExtra("jump_id") ?: ""

        val manager = GridLayoutManager(this, 2)

        dataBind.recyclerView.setupRecyclerView(manager, adapter)
        // Up to 30 off-screen item views are kept before they go to the recycled pool, so
        // scrolling back reuses them without rebinding.
        dataBind.recyclerView.setItemViewCacheSize(30)
      adapter.addChildClickViewIds(R.id.convallipsing)
        // A tap reports the item and routes it to its function, or to the paywall.
        adapter.setOnItemClickListener(ActivityDispatchListener(13, this))

        // The first callback reads the list's scroll state. Dragging pauses every player in mapE and
        // in CustomVideoManager, and any other state resumes them. The next two callbacks hide and
        // show ivTop, and the last does nothing.
        dataBind.recyclerView.addOnScrollListener(CustomScrollListener(0.85f,true,manager,{ recyclerView, _, _ ->
            if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                for ((key, videoStateBean) in AppConstants.mapE) {
                    // Each entry is cast to VideoStateBean, and entries without a videoView are
                    // skipped.
                    val player = (videoStateBean as VideoStateBean).videoView ?: continue
                    player.onVideoPause()
                }
                CustomVideoManager.pauseAll()
            } else {
                for ((key, videoStateBean) in AppConstants.mapE) {
                    val player = (videoStateBean as VideoStateBean).videoView ?: continue
                    player.onVideoResume()
                }
                CustomVideoManager.resumeAll()
            }
        }, {
            dataBind.ivTop.setGone()
        }, {
            dataBind.ivTop.setVisible()
        }, {
        }))


        //防止item发生闪烁现象
        AnimationUtils.disableRecyclerAnimations(dataBind.recyclerView)

        // Both ids are routed to onClick below.
        bindClickListeners(R.id.ivBack,R.id.primaryText)


    }

    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(this,dataBind.main,true, true)

    }

    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id){

         R.id.ivBack->{
              finish()
         }
         R.id.primaryText->{
             AppIntentUtils.openSubscribe(this,EnumPurchaseSource.SUBSCRIBE_POLYMERIZATION_TOP.value, -1)
         }
        }
    }
    override fun isEraserOpera() = true
    override fun onDestroy() {
        super.onDestroy()

        // Every player is released before mapE is cleared, so the shared map keeps no views from
        // this screen after it is destroyed.
        for ((key, value) in AppConstants.mapE) {
            (value as VideoStateBean).videoView?.apply {
                this.release()
            }
        }
        AppConstants.mapE.clear()
        CustomVideoManager.releaseAll()

    }

    override fun onPause() {
        super.onPause()
        for ((key, videoStateBean) in AppConstants.mapE) {
            val player = (videoStateBean as VideoStateBean).videoView ?: continue
            player.onVideoPause()
        }

        CustomVideoManager.pauseAll()

    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so a VIP status gained elsewhere hides tvPro when the user
        // returns.
        if (AppLocalDataUtils.isCurrentVip()){
            dataBind.tvPro.setGone()
        }else{
            dataBind.tvPro.setVisible()
        }

        for ((key, videoStateBean) in AppConstants.mapE) {
            val player = (videoStateBean as VideoStateBean).videoView ?: continue
            player.onVideoResume()
        }

        CustomVideoManager.resumeAll()
    }

    /**
     * Runs on the main thread because the branches touch views and finish the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {

        when (messageEvent.type) {
            10, 48 -> {
               //通知列表更改vip状态
            adapter.data.forEachIndexed{index, any ->
                val view = adapter.getViewByPosition(index,R.id.iv_vip_icon)
                if (view != null) {
                    EnhanceUtils.updateVipIconDefault((any as EnhanceInfoBean),view as AppCompatImageView)
                }

            }
            }

            // Types 38 and 74 both close the screen.
            38 -> {
                finish()
            }

                 74->{
                     finish()
                 }


        }
    }

    companion object{

        const val ZERO = 0

    }
}

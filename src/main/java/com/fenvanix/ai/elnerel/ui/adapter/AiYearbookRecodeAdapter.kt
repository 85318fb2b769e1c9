/*
 * Shows yearbook generation records as a list of cards, switching each card between an
 * in-progress, a failed and a completed layout by its status. In-progress cards show a blurred
 * preview and run a per-task CountDownTimer kept in timers by portraitStyleTaskId. When a timer
 * finishes, the task goes into pendingResults and fragmentListener's view model is asked to
 * refresh, so later binds show the waiting hint instead of a countdown. Failed and completed binds
 * drop the task from pendingResults. onViewRecycled cancels and removes both the timer and the
 * pending entry for the recycled row.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.os.CountDownTimer
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.enumModel.EnumProcessState
import com.fenvanix.ai.elnerel.ui.fragment.AiYearbookRecodeFragment
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppTimeUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.SafeBlurTransformation
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import java.util.LinkedHashMap
import java.util.WeakHashMap

class AiYearbookRecodeAdapter ()
    : BaseQuickAdapter<AiYearbookResultBean, BaseViewHolder>(R.layout.item_ai_year_book_recode), LoadMoreModule {

    /**
     * 计时结束后用于刷新列表的 fragment
     */
    var fragmentListener: AiYearbookRecodeFragment? = null

    /**
     * 定时器
     */
    val timers = LinkedHashMap<String, CountDownTimer>()

    /**
     * 记录已经计时结束的模型
     */
    val pendingResults = LinkedHashMap<String, AiYearbookResultBean>()

    /**
     * 记录每个 holder 最近绑定的任务 id
     */
    private val holderTaskIds = WeakHashMap<BaseViewHolder, String>()

    /**
     * 加载图片
     */
    fun loadImage(picUrl: String?, imageView: AppCompatImageView,isBlur:Boolean){
        // Images are requested at a square side of half of ScreenUtils.getScreenWidth() minus the d_32dp
        // dimension, the same value convert uses for the card height. The blurred path builds the
        // Glide request itself with SafeBlurTransformation(0.8f), while the plain path uses
        // AppImageUtils defaults.
        val size = (ScreenUtils.getScreenWidth().toFloat() - context.resources.getDimensionPixelSize(R.dimen.d_32dp).toFloat()) / 2
        if (isBlur){
            try {
                // The cast requires the adapter's context to be a FragmentActivity; exceptions on
                // the blurred path are only printed.
                val activity = context as FragmentActivity
                Glide.with(activity)
                    .load(picUrl)
                    .set(Downsampler.ALLOW_HARDWARE_CONFIG, false)
                    .override(size.toInt(), size.toInt())
                    .transform(
                        SafeBlurTransformation(0.8f)
                    )
                    .into(imageView)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }else{AppImageUtils.loadImageWithDefaults((context as FragmentActivity), picUrl,imageView,true)}
    }

    /**
     * 更新iconStatus 状态
     */
    fun updateStatusIcon(iconStatus:AppCompatImageView,item: AiYearbookResultBean){
        // Realtime algorithms show the processed icon and return early. Otherwise the play icon
        // shows unless num is exactly 1: for example, num null or 2 shows play, and num 1 hides
        // the icon.
        val algorithmId = item.portraitStyleVo?.algorithmId

        if (EnhanceTypeUtils.isAlgorithmIn72Or87Or100720(algorithmId)){
            try {
                if (EnhanceTypeUtils.isAlgorithmIn72Or87Or100720(algorithmId)){iconStatus.setVisible()
                    iconStatus.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.processed, context))
                }
                else{iconStatus.setGone()}
            }catch (e:Exception){
                e.printStackTrace()
                iconStatus.setGone()
            }

            return
        }

        if (item.num  == null || item.num != 1){
            iconStatus.setVisible()
            iconStatus.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.play, context))
        }else{
            iconStatus.setGone()
        }
    }

    override fun convert(holder: BaseViewHolder, item: AiYearbookResultBean) {
        //布局初始化
        val currentCardView = holder.getView<CardView>(R.id.cardView)
        val llNotLoading = holder.getView<LinearLayoutCompat>(R.id.llNotLoading)
        val rlTraining = holder.getView<RelativeLayout>(R.id.rlTraining)
        val ivCompletedIcon = holder.getView<AppCompatImageView>(R.id.ivCompletedIcon)
        val rlFailing = holder.getView<RelativeLayout>(R.id.rlFailing)
        val iconStatus = holder.getView<AppCompatImageView>(R.id.iconStatus)
        val ivResultImage = holder.getView<AppCompatImageView>(R.id.ivResultImage)
        val tvCountdown = holder.getView<AppCompatTextView>(R.id.tvCountdown)
        val tvHint = holder.getView<AppCompatTextView>(R.id.tvHint)
        val rlTime = holder.getView<RelativeLayout>(R.id.rlTime)
        val tvTime = holder.getView<AppCompatTextView>(R.id.tvTime)
        val tvErrorHint = holder.getView<AppCompatTextView>(R.id.tvErrorHint)
        val llTryAgain = holder.getView<LinearLayoutCompat>(R.id.llTryAgain)
        holderTaskIds[holder] = item.portraitStyleTaskId ?: ""

        //设置卡片高度
        val size = (ScreenUtils.getScreenWidth().toFloat() - context.resources.getDimensionPixelSize(R.dimen.d_32dp).toFloat()) / 2
        // The cast requires RelativeLayout.LayoutParams; height is set to the same size loadImage
        // requests.
        val params = currentCardView.getLayoutParams() as RelativeLayout.LayoutParams
        params.height = size.toInt()
        currentCardView.setLayoutParams(params)

        //示例图片
        val chooseDemo = if (item.stylePictures.isNullOrEmpty()){val modelPictures = item.modelPictures?: arrayListOf()
            modelPictures}else{item.stylePictures ?: arrayListOf()}

        //记录状态
        val status = item.status
        if (status == EnumProcessState.PROCESS_PREPARE.value || status == EnumProcessState.PROCESS_LOADING.value
            || status == EnumProcessState.PROCESS_TRAIN.value){

            llNotLoading.setVisible()
            rlTraining.setGone()
            ivCompletedIcon.setGone()
            rlFailing.setGone()

            //更新状态图标
            updateStatusIcon(iconStatus,item)

            //加载图片
            if (chooseDemo.isNotEmpty()){
                loadImage(chooseDemo[0].originPicUrl,ivResultImage,true)
            }

            // A task in pendingResults has already finished counting down and is waiting for
            // refreshed data, so only the waiting hint shows.
            if (pendingResults[item.portraitStyleTaskId ?: ""] == null){
                tvCountdown.setVisible()
                // An existing timer is left running, so no second one is created; it keeps
                // updating the tvCountdown and tvHint captured when it was made.
                if (timers[item.portraitStyleTaskId ?: ""] == null){
                    val remain = item.remainingTime ?: 0L
                    if (remain > 0){
                        tvHint.setText( context.getString(R.string.text_yearbook_item_hint_1))
                        // remainingTime is in seconds; for example, 90 becomes 90000 ms, ticking
                        // every 1000 ms.
                        val countT = remain * 1000
                        tvCountdown.text = AppTimeUtils.formatMillisHms(countT)
                        val timer = object : CountDownTimer(countT, 1000) {
                            override fun onTick(millisUntilFinished: Long) {
                                // Writing the seconds left back to item means that, once recycling
                                // removes the timer, the next bind restarts from the time left.
                                item.remainingTime = millisUntilFinished / 1000

                                // In the last second (for example, 800 ms left) the countdown is
                                // hidden and hint 2 is shown.
                                if (millisUntilFinished <= 1000){
                                    AppLogUtils.log("计时","时间过短")
                                    tvCountdown.setGone()
                                    tvHint.setText( context.getString(R.string.text_yearbook_item_hint_2))
                                }else{
                                    tvCountdown.setVisible()
                                    AppLogUtils.log("计时","计时:${AppTimeUtils.formatMillisHms(millisUntilFinished)}")
                                    tvCountdown.text = AppTimeUtils.formatMillisHms(millisUntilFinished)
                                }
                            }

                            override fun onFinish() {
                                AppLogUtils.log("计时","计时结束")
                                // Records the finished task so rebinding shows the waiting hint,
                                // then requests fresh data; a null listener or view model skips
                                // the refresh.
                                pendingResults[item.portraitStyleTaskId ?: ""] = item
                                fragmentListener?.viewModel?.refreshData(true)
                            }
                        }
                        timer.start()
                        // Stored after starting so later binds of the task reuse it; a null task
                        // id is stored under the empty key.
                        timers[item.portraitStyleTaskId ?: ""] = timer
                        AppLogUtils.log("计时","开始定时器")
                    }else{
                        AppLogUtils.log("计时","无时间")
                        tvCountdown.setGone()
                        tvHint.setText( context.getString(R.string.text_yearbook_item_hint_3))
                    }
                }else{
                    AppLogUtils.log("计时","复用定时器")
                }
            }else{
                tvCountdown.setGone()
                tvHint.setText( context.getString(R.string.text_yearbook_item_hint_2))
                AppLogUtils.log("计时","已经计时结束了")
            }

            // A null createTime falls back to the current time, as in the other two branches.
            item.createTime?.let {
                    tvTime.text = TimeUtils.millis2String(it,"yyyy/MM/dd HH:mm")
            }?: run {tvTime.text = TimeUtils.millis2String(System.currentTimeMillis(),"yyyy/MM/dd HH:mm")}
        }else{
            if (status == EnumProcessState.PROCESS_FAILED.value){
                //移除计时结束的记录
                pendingResults[item.portraitStyleTaskId ?: ""]?.let { pendingResults.remove(item.portraitStyleTaskId ?: "") }

                // 处理失败
                val exchangeableCodes = setOf( 1000, 1001, 1012, 1013, 901, 902, 999,1999,-998,-200,-100,1016,9999)
                // An errorCode in the fixed set always offers a retry. Otherwise
                // EnhanceUtils.canRetry decides, receiving a null errorCode as 0 and a null
                // retryCount as 1.
                val isExchange = item.errorCode in exchangeableCodes
                val canRetry = EnhanceUtils.canRetry(item.errorCode ?: 0,item.portraitStyleVo?.algorithmId,item.retryCount ?:1)

                if (isExchange || canRetry){
                    tvErrorHint.text = context.getString(R.string.text_yearbook_item_error_2)
                    llTryAgain.setVisible()
                }else{
                    tvErrorHint.text = context.getString(R.string.text_yearbook_item_error_1)
                    llTryAgain.setGone()
                }

                llNotLoading.setGone()
                rlTraining.setVisible()
                iconStatus.setGone()
                ivCompletedIcon.setVisible()
                rlFailing.setGone()

                item.createTime?.let {
                        tvTime.text = TimeUtils.millis2String(it,"yyyy/MM/dd HH:mm")
                }?: run {tvTime.text = TimeUtils.millis2String(System.currentTimeMillis(),"yyyy/MM/dd HH:mm")}

            }else{
                //移除计时结束的记录
                pendingResults[item.portraitStyleTaskId ?: ""]?.let { pendingResults.remove(item.portraitStyleTaskId ?: "") }

                //都是处理完成状态
                llNotLoading.setGone()
                rlTraining.setGone()
                ivCompletedIcon.setVisible()

                val picUrl: String = item.enhancePicUrl ?: ""

                val algorithmId: Int? = item.portraitStyleVo?.algorithmId
                // type is always false here, because this branch runs only when status is none of
                // the three in-progress values, so results load unblurred.
                val type = (item.status == EnumProcessState.PROCESS_PREPARE.value || item.status == EnumProcessState.PROCESS_LOADING.value
                        || item.status == EnumProcessState.PROCESS_TRAIN.value)

                // Realtime algorithms pass enhancePicUrl unchanged, null included; every other
                // case passes the empty-string fallback.
                if (EnhanceTypeUtils.isAlgorithm100003(algorithmId) || EnhanceTypeUtils.isAlgorithmIn72Or87Or100720(algorithmId)){
                    try {
                        if (EnhanceTypeUtils.isAlgorithmIn72Or87Or100720(algorithmId)){
                            loadImage(item.enhancePicUrl,ivResultImage,type)
                        }else{
                            loadImage(picUrl,ivResultImage,type)
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }else{
                    loadImage(picUrl,ivResultImage,type)
                }

                //更新状态图标
                updateStatusIcon(iconStatus,item)

                item.createTime?.let {
                    tvTime.text = TimeUtils.millis2String(it,"yyyy/MM/dd HH:mm")
                }?: run {tvTime.text =TimeUtils.millis2String(System.currentTimeMillis(),"yyyy/MM/dd HH:mm")}
            }
        }
    }

    /**
     * Cancels and forgets the recycled row's timer and pending record, so its next bind starts a
     * new countdown from item.remainingTime. Holders that were never bound are skipped.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        try {
            val taskId = holderTaskIds.remove(holder)
            if (taskId != null){
                timers[taskId]?.cancel()
                timers.remove(taskId)

                pendingResults.remove(taskId)

                AppLogUtils.log("计时","销毁定时器")
            }

        }catch (e:Exception){
            e.printStackTrace()
        }

    }
}

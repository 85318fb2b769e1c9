/*
 * Binds yearbook results into the card stack, and each card loads its item's enhancePicUrl through
 * an ImageLoadingView. onCreateViewHolder inflates a card and caches its ImageLoadingView.
 * onBindViewHolder casts the item and calls loadImage, which sets a themed background and starts
 * the load with callback objects built from this adapter and the bean. emitLoadingBean turns a
 * bean plus retry and timing data into a loading record for onBeanReady. items is untyped, so
 * every element must be an AiYearbookListBean or binding throws.
 */
package com.fenvanix.ai.elnerel.view.cardStack

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.NoOpCallback
import androidx.recyclerview.widget.RecyclerView

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiYearbookListBean
import com.fenvanix.ai.elnerel.ui.activity.AiYearbookDetailActivity
import com.fenvanix.ai.elnerel.ui.activity.AiYearbookDetailCallback
import com.fenvanix.ai.elnerel.ui.adapter.AdapterBindAction
import com.fenvanix.ai.elnerel.ui.adapter.BitmapLoadedCallback
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.view.ImageLoadingView
import com.fenvanix.ai.elnerel.viewModel.IntCallback

class CardStackAdapter(val activity: AiYearbookDetailActivity, val items: List<*>, val onBeanReady: AiYearbookDetailCallback) :
    RecyclerView.Adapter<CardStackAdapter.ImageStackViewHolder>() {

    fun loadImage(
        yearbookListBean: AiYearbookListBean,
        imageLoadingView: ImageLoadingView,
        filePath: String,
        startTimeLiveData: NoOpCallback,
        endTimeLiveData: NoOpCallback,
    ) {
        //1、开启加载Loading态
        imageLoadingView.setBackgroundColor(
            activity.getColor(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.bg, activity
                )
            )
        )

        // The last three objects each capture this adapter and the bean, so any callback from this
        // load refers back to this card's item.
        imageLoadingView.loadEnhanceImage(
            activity,
            filePath,
            false,
            IntCallback(27)::invoke,
            AdapterBindAction(this, yearbookListBean, imageLoadingView, filePath, startTimeLiveData, endTimeLiveData),
            BitmapLoadedCallback(this, yearbookListBean, startTimeLiveData, imageLoadingView),
            // A failed load is emitted with state 1, its time and its reason.
            { time, message -> emitLoadingBean(yearbookListBean, 1, time, message) },
        )
    }

    fun emitLoadingBean(aiYearbookListBean: AiYearbookListBean, retry: Int, elapseTime: Long, loadDetail: String) {
        // Null resPictureId, portraitStyleTaskId and enhancePicUrl become empty strings.
        // elapseTime fills two arguments, and all other values are fixed.
        onBeanReady.invoke(
            AppImageUtils.buildImageLoadingBean(
                false,
                aiYearbookListBean.resPictureId ?: "",
                aiYearbookListBean.portraitStyleTaskId ?: "",
                47,
                "",
                0L,
                0L,
                1,
                "",
                2,
                aiYearbookListBean.enhancePicUrl ?: "",
                retry,
                elapseTime,
                elapseTime,
                loadDetail
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ImageStackViewHolder, position: Int) {
        // A null enhancePicUrl gives an empty path, which is still passed to loadImage.
        val filePath = (items[position] as AiYearbookListBean).enhancePicUrl ?: ""
        // Every bind creates two new NoOpCallback(1) values, so nothing carries over from an earlier bind of
        // the same holder.
        loadImage(
            items[position] as AiYearbookListBean,
            holder.imageView,
            filePath,
            NoOpCallback(1),
            NoOpCallback(1),
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageStackViewHolder {
        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.item_card, parent, false)
        val holder = ImageStackViewHolder(v)
        // imageView is lateinit and is set here right after inflation, so item_card must contain
        // cardImageView.
        holder.imageView = v.findViewById(R.id.cardImageView)
        return holder
    }

    class ImageStackViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        lateinit var imageView: ImageLoadingView
    }
}

/*
 * A single Runnable that performs one of several deferred UI actions, chosen by the integer type
 * and applied to targetRef, which each case casts to the class it expects. Callers post it to a
 * view, and BitmapLoadedCallback does this, so the work runs later on that view's thread. A
 * targetRef whose class does not match the type makes the cast throw ClassCastException. The cases
 * reset image zoom, start or loop video playback, hide video thumbnails or start rotate animations;
 * any other type does nothing.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.view.View
import android.widget.ImageView
import com.fenvanix.ai.elnerel.view.ImageLoadingView
import com.fenvanix.ai.elnerel.view.subscribe.DiscountPurchaseView
import com.fenvanix.ai.elnerel.view.subscribe.DiscountSubscribeView
import com.fenvanix.ai.elnerel.view.video.MultiAIVideoView
import com.fenvanix.ai.elnerel.view.video.MultiSampleVideo
import com.fenvanix.ai.elnerel.view.video.SingleVideoView
import com.fenvanix.ai.elnerel.view.videoClip.VideoTrimmerView
import com.rxjava.rxlife.AbstractLifecycle
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.Direction
import com.zhpan.bannerview.BannerViewPager
import kotlin.jvm.internal.Ref

class ViewActionTask(private val type: Int, private val targetRef: Any) : Runnable {

     /**
      * This constructor fixes the type at 4 and keeps the layout manager as the target; the
      * Direction argument is not stored.
      */
     constructor(view: CardStackLayoutManager, targetRef: Direction) : this(4, view)

    override fun run() {
        when (type) {
            0 -> {
                val view = targetRef as ImageLoadingView
                // Zoom is switched on only for this reset and switched off again at the end, so
                // the image is left at scale 1 and cannot be zoomed.
                view.imageView.setZoomable(true)
                // The focus point is half of right and half of bottom, worked out with integer
                // division before the conversion: right 1080 and bottom 1920 give (540, 960).
                view.imageView.attacher.setScale(1f, (view.imageView.attacher.imageView.right / 2).toFloat(), (view.imageView.attacher.imageView.bottom / 2).toFloat(), false)
                view.imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                view.imageView.attacher.update()
                view.imageView.setZoomable(false)
            }
            1 -> {
                val refPlayer = targetRef as Ref.ObjectRef<*>
                (refPlayer.element as SingleVideoView?)?.startPlayLogic()
                com.google.android.gms.internal.play_billing.AppHelpers.logWithValue("开始播放,", "当前功能", refPlayer.element == null)
            }
            2 -> {
                val view = targetRef as VideoTrimmerView
                // A missing video view counts as position 0, so polling continues. Once the
                // position reaches endTime (for example 5000 against an endTime of 5000), the
                // stored position goes back to startTime and both the progress animation and
                // playback stop.
                if ((view.videoView?.currentPosition?.toLong() ?: 0L) >= view.endTime) {
                    view.currentPosition = view.startTime
                    view.stopProgressAnimation()
                    view.pausePlayback()
                } else {
                    // Before endTime, the view's progress runnable is posted again, which keeps
                    // the progress updates running.
                    view.progressHandler.post(view.progressRunnable)
                }
            }
            3 -> {
                val helper = targetRef as AbstractLifecycle<*>
                helper.c()
            }
            4 -> {
                val bgLayout = targetRef as CardStackLayoutManager
                bgLayout.b.javaClass
                if (bgLayout.n() != null) {
                    bgLayout.n()
                    bgLayout.d.f
                }
            }

            5 -> {
                val pager = targetRef as BannerViewPager<*, *>
                BannerViewPager.a(pager)
            }

            7 -> {
                // Cases 7 to 11 only call the target view's own method, so a posted task can start
                // a rotate animation or hide a thumbnail.
                val view = targetRef as DiscountPurchaseView
                view.setRotateAnim()
            }
            8 -> {
                val view = targetRef as DiscountSubscribeView
                view.setRotateAnim()
            }
            9 -> {
                val view = targetRef as MultiAIVideoView
                MultiAIVideoView.hideThumb(view)
            }
            10 -> {
                val view = targetRef as MultiSampleVideo
                MultiSampleVideo.hideThumb(view)
            }
            11 -> {
                val view = targetRef as SingleVideoView
                SingleVideoView.hideThumbnailLayout(view)
            }
        }
    }
}

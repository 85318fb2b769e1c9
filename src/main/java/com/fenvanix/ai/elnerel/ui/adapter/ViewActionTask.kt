/*
 * A single Runnable that performs one of several deferred UI actions, chosen by the integer type
 * and applied to targetRef, which each case casts to the class it expects. Callers post it to a
 * view, and BitmapLoadedCallback does this, so the work runs later on that view's thread. A
 * targetRef whose class does not match the type makes the cast throw ClassCastException. The cases
 * reset image zoom, start or loop video playback, hide video thumbnails, start rotate animations,
 * scan a view hierarchy for clickable views, or hand the target to a static method of its own
 * class.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.facebook.appevents.codeless.internal.SensitiveUserDataUtils
import com.facebook.appevents.internal.AppEventUtility
import com.facebook.appevents.suggestedevents.SuggestedEventViewHierarchy
import com.facebook.appevents.suggestedevents.ViewObserver
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.fenvanix.ai.elnerel.view.ImageLoadingView
import com.fenvanix.ai.elnerel.view.subscribe.DiscountPurchaseView
import com.fenvanix.ai.elnerel.view.subscribe.DiscountSubscribeView
import com.fenvanix.ai.elnerel.view.video.MultiAIVideoView
import com.fenvanix.ai.elnerel.view.video.MultiSampleVideo
import com.fenvanix.ai.elnerel.view.video.SingleVideoView
import com.fenvanix.ai.elnerel.view.videoClip.VideoTrimmerView
import com.microsoft.clarity.g.S
import com.microsoft.clarity.i.P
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
                view.imageView.isZoomable = true
                // The focus point is half of right and half of bottom, worked out with integer
                // division before the conversion: right 1080 and bottom 1920 give (540, 960).
                view.imageView.attacher.setScale(1f, (view.imageView.attacher.imageView.right / 2).toFloat(), (view.imageView.attacher.imageView.bottom / 2).toFloat(), false)
                view.imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                view.imageView.attacher.update()
                view.imageView.isZoomable = false
            }
            1 -> {
                val refPlayer = targetRef as Ref.ObjectRef<*>
                (refPlayer.element as SingleVideoView?)?.startPlayLogic()
                com.google.android.gms.internal.play_billing.a_2.z("开始播放,", "当前功能", refPlayer.element == null)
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
            6 -> {
                val model = targetRef as BaseLoadMoreModule
                model.b?.a()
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

            12 -> {
                val observer = targetRef as ViewObserver
                // The scan runs only while CrashShieldHandler.isObjectCrashing returns false for ViewObserver; a
                // Throwable that is not an Exception is handed to CrashShieldHandler.handleThrowable for that
                // class.
                if (!CrashShieldHandler.isObjectCrashing(ViewObserver::class.java)) {
                    try {
                        val activityRef = observer.a
                        // activityRef.get() may return null; if the activity or its root view is
                        // missing, nothing is scanned.
                        val rootView: View? = AppEventUtility.a(activityRef.get())
                        val activity: Activity? = activityRef.get()
                        if (rootView != null && activity != null) {
                            for (clickableView in SuggestedEventViewHierarchy.a(rootView)) {
                                // Views that SensitiveUserDataUtils.a flags are skipped before
                                // their text is read.
                                if (SensitiveUserDataUtils.a(clickableView)) {
                                    continue
                                }
                                val text = SuggestedEventViewHierarchy.d(clickableView)
                                // Only views whose text is 1 to 300 characters long are passed on,
                                // with the root view and the activity's local class name; an empty
                                // label or a 301-character label is left alone.
                                if (text.length > 0 && text.length <= 300) {
                                    ViewOnClickListener.Companion.b(clickableView, rootView, activity.localClassName)
                                }
                            }
                        }
                    } catch (e: Exception) {
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, ViewObserver::class.java)
                    }
                }
            }

            13 -> {
                // Any type value that no case names, whether above 14 or below 0, reaches the
                // default case and must carry a com.microsoft.clarity.i.q target.
                val runnable = targetRef as S
                S.a(runnable)
            }

            14 -> {
                val runnable = targetRef as P
                P.a(runnable)
            }

            else -> {
                val runnable = targetRef as com.microsoft.clarity.i.q
                com.microsoft.clarity.i.q.b(runnable)
            }

        }
    }
}

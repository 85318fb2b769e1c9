/*
 * Sends clicks to the wrapped listener through an RxJava stream: onClick records the view and
 * pushes a timestamp into a serialized subject, and a subscription made at construction calls the
 * delegate on the main thread.
 */
package com.fenvanix.libMvvm.callback

import android.os.SystemClock
import android.view.View

import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

class OnSingleClickListener(private val clickDelegate: View.OnClickListener) : View.OnClickListener {
	
	private var lastClickedView: View? = null
	private val clickSubject: Subject<Long> = BehaviorSubject.createDefault(0L).toSerialized()
	
	override fun onClick(v: View) {
		// A tap on another view than the last is no repeat: its time pairs with -MIN_CLICK_INTERVAL.
		if (v !== lastClickedView) clickSubject.onNext(-MIN_CLICK_INTERVAL)
		lastClickedView = v
		// 发射点击时间戳
		clickSubject.onNext(SystemClock.uptimeMillis())
	}
	
	
	companion object {
		private const val MIN_BUFFER_COUNT = 2 // 每组缓冲的点击数
		private const val MIN_CLICK_INTERVAL = 500L // 相邻两次点击的最短间隔（毫秒）
	}
	
	/**
	 * This block must follow clickSubject's declaration so the subject exists when subscribed.
	 * buffer(2, 1) emits only full pairs, and the subject starts from a seed value. A click on a
	 * view other than the last emits [-MIN_CLICK_INTERVAL, t1], and a click on the same view
	 * emits [t0, t1] with the one before. The delegate runs only for a pair at least
	 * MIN_CLICK_INTERVAL apart: a click on another view always, and a click on the same view
	 * 300 ms after the one before not. The pair that ends in -MIN_CLICK_INTERVAL is dropped.
	 */
	init {
		// 在主线程上把相邻两次点击的时间戳缓冲为一组
		clickSubject.toFlowable(BackpressureStrategy.BUFFER)
			.observeOn(AndroidSchedulers.mainThread())
			.buffer(MIN_BUFFER_COUNT, 1)
			.filter { times -> times[1] - times[0] >= MIN_CLICK_INTERVAL }
			.map { times ->
				times
			}
			.doOnEach { }
			.subscribe {
				// 通过委托处理点击事件
				clickDelegate.onClick(lastClickedView)
			}
	}
}

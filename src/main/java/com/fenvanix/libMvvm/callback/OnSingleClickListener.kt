/*
 * Sends clicks to the wrapped listener through an RxJava stream: onClick records the view and
 * pushes a timestamp into a serialized subject, and a subscription made at construction calls the
 * delegate on the main thread.
 */
package com.fenvanix.libMvvm.callback

import android.view.View

import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

class OnSingleClickListener(private val clickDelegate: View.OnClickListener) : View.OnClickListener {
	
	private var lastClickedView: View? = null
	private val clickSubject: Subject<Long> = BehaviorSubject.createDefault(0L).toSerialized()
	
	override fun onClick(v: View) {
		lastClickedView = v
		// 发射点击时间戳
		clickSubject.onNext(System.currentTimeMillis())
	}
	
	
	companion object {
		private const val MIN_BUFFER_COUNT = 2 // 每组缓冲的点击数
	}
	
	/**
	 * This block must follow clickSubject's declaration so the subject exists when subscribed.
	 * buffer(2, 1) emits only full pairs, and the subject starts from a seed value, so click 1
	 * emits [0, t1], click 2 emits [t1, t2], and the delegate runs once on every click.
	 */
	init {
		// 在主线程上把相邻两次点击的时间戳缓冲为一组
		clickSubject.toFlowable(BackpressureStrategy.BUFFER)
			.observeOn(AndroidSchedulers.mainThread())
			.buffer(MIN_BUFFER_COUNT, 1)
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

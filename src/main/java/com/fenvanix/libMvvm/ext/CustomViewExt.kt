/*
 * Helpers that configure a RecyclerView's layout manager, adapter and scrolling, wrap a view group
 * in LoadSir's default load service, and switch a load service to its loading state.
 */
package com.fenvanix.libMvvm.ext

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenvanix.libMvvm.callback.LoadingCallback
import com.fenvanix.libMvvm.view.loadsir.core.LoadService
import com.fenvanix.libMvvm.view.loadsir.core.LoadSir

import android.view.View
import android.view.ViewGroup

fun RecyclerView.setupRecyclerView(
    mLayoutManager: RecyclerView.LayoutManager?,
    baseQuickAdapter: BaseQuickAdapter<*, *>
) {
    this.layoutManager = mLayoutManager
    // Fixed size lets RecyclerView skip relaying out itself when adapter contents change; this
    // holds only if item changes never alter the list's own size.
    this.setHasFixedSize(true)
    this.adapter = baseQuickAdapter
    this.isNestedScrollingEnabled = true
}

fun RecyclerView.setupLinearRecyclerView(
    mLayoutManager: LinearLayoutManager?,
) {
    // Same setup without an adapter, which the caller must attach separately.
    this.layoutManager = mLayoutManager
    this.setHasFixedSize(true)
    this.isNestedScrollingEnabled = true
}



// 简化 LoadService 的初始化和使用
fun wrapWithLoadService(view: ViewGroup, retryAction: (() -> Unit)?): LoadService<*> {
    // The lambda runs on reload; a null retryAction makes reload do nothing.
    return LoadSir.getDefault().wrap(view) {
        retryAction?.invoke()
    }
}



fun View.wrapWithLoadService(retryAction: () -> Unit) = wrapWithLoadService(this as ViewGroup, retryAction)

fun View.loadServiceInit(retryAction: () -> Unit) = LoadSir.getDefault().wrap(this) { retryAction() }

fun View.initLoadService(retryAction: () -> Unit) = loadServiceInit(retryAction)

fun View.registerLoadSir(retryAction: () -> Unit) = loadServiceInit(retryAction)

fun View.bindLoadSir(retryAction: () -> Unit) = loadServiceInit(retryAction)

fun RecyclerView.init(mLayoutManager: RecyclerView.LayoutManager?, baseQuickAdapter: BaseQuickAdapter<*, *>) =
    setupRecyclerView(mLayoutManager, baseQuickAdapter)

fun RecyclerView.initRecycler(mLayoutManager: RecyclerView.LayoutManager?, baseQuickAdapter: BaseQuickAdapter<*, *>) =
    setupRecyclerView(mLayoutManager, baseQuickAdapter)

fun RecyclerView.initRecyclerView(mLayoutManager: RecyclerView.LayoutManager?, baseQuickAdapter: BaseQuickAdapter<*, *>) =
    setupRecyclerView(mLayoutManager, baseQuickAdapter)

fun RecyclerView.setup(mLayoutManager: RecyclerView.LayoutManager?, baseQuickAdapter: BaseQuickAdapter<*, *>) =
    setupRecyclerView(mLayoutManager, baseQuickAdapter)

fun RecyclerView.setGridLayout(mLayoutManager: RecyclerView.LayoutManager?, baseQuickAdapter: BaseQuickAdapter<*, *>) =
    setupRecyclerView(mLayoutManager, baseQuickAdapter)

fun RecyclerView.setDefaultParam(mLayoutManager: RecyclerView.LayoutManager?, baseQuickAdapter: BaseQuickAdapter<*, *>) =
    setupRecyclerView(mLayoutManager, baseQuickAdapter)

fun RecyclerView.bindAdapter(mLayoutManager: RecyclerView.LayoutManager?, baseQuickAdapter: BaseQuickAdapter<*, *>) =
    setupRecyclerView(mLayoutManager, baseQuickAdapter)

fun LoadService<*>.showLoading() {
    this.showCallback(LoadingCallback::class.java)
}

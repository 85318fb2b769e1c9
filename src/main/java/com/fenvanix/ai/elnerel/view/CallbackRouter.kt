/*
 * Routes four unrelated callbacks through one class by casting the two constructor arguments to
 * whatever each callback needs. A finished compression updates a LocalMedia and reports it through
 * its ImageSelectView. A finished download hands a file and model to a ModelManager task handler.
 * An item click refreshes the selected plan in an AiFilterSubscribeView, and component creation
 * wraps a factory call in a trace section. Each instance must be built with the arguments for the
 * one interface it is registered under, since any other callback on it fails with a
 * ClassCastException.
 */
package com.fenvanix.ai.elnerel.view

import android.content.Context
import android.os.Trace
import android.text.TextUtils
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.business.CoinsUtils
import com.fenvanix.ai.elnerel.view.subscribe.AiFilterSubscribeView
import com.fenvanix.libMvvm.common.setGone

import java.io.File

/**
 * 一个类实现多个回调接口，两个构造参数按所实现的接口分别解释。
 */
class CallbackRouter(val primary: Any, val secondary: Any) :
    OnKeyValueResultCallbackListener,
    OnItemClickListener,
    FileDownloadTask.Callback,
    ComponentFactory<Any?> {

    override fun onCallback(key: String?, compressFile: String?) {
        val localMedia = primary as LocalMedia
        val imageSelectView = secondary as ImageSelectView

        // A null or empty compressFile means compression failed, so compressPath is left untouched
        // and the original file goes on to upload.
        if (TextUtils.isEmpty(compressFile)) {
            AppLogUtils.log("文件路径", "压缩失败，使用原图进行上传")
        } else {
            AppLogUtils.log("文件路径", "压缩成功，压缩前地址为:$key")
            AppLogUtils.log("文件路径", "压缩成功，压缩后地址为:$compressFile")
            localMedia.compressPath = compressFile
        }
        // 隐藏进行中的状态
        imageSelectView.mDataBind.loadingView.setGone()
        // Reached from both branches, so the selection is reported even when compression failed.
        imageSelectView.imageSelectCallback?.onMediaSelected(localMedia)
    }

    override fun onComplete(file: File) {
        val key = primary as ModelManager.TaskHandler
        val modelRequest = secondary as Model
        // The file and model are stored on the handler before its post-execute action runs, so
        // the action sees both. Nothing runs when no action is set; the library keeps the action
        // private, so it is read through reflection.
        key.ruleFile = file
        key.model = modelRequest
        val onPostExecute = ModelManager.TaskHandler::class.java.getDeclaredField("onPostExecute")
        onPostExecute.isAccessible = true
        (onPostExecute.get(key) as Runnable?)?.run()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val view2 = primary as AiFilterSubscribeView
        val context = secondary as Context
        // 更新订阅数据
        val subscribeAdapter = view2.subscribeAdapter
        // position indexes the adapter's current data list, and an element that is not a
        // PurchaseInfoBean throws here.
        val subscriptionBean = subscribeAdapter.data[position] as PurchaseInfoBean
        subscribeAdapter.selectedItem = subscriptionBean
        // Rebinds every row after selectedItem changes, not just the clicked one.
        subscribeAdapter.notifyDataSetChanged()
        // 更新价格
        val binding = view2.mDataBind
        view2.bindPriceText(binding.actionText, subscriptionBean)
        // 更新会员数据
        val myBean = view2.mAiFilterMemberShipAdapter.getViewByPosition(2, R.id.bonusProTv)
        myBean?.let {
            // A null productId is looked up as an empty string.
            val coins = CoinsUtils.getSendCoinsForProduct(subscriptionBean.productId ?: "")
            (myBean as AppCompatTextView).text =
                String.format(
                    context.getString(R.string.string_select_view_vip_into),
                    coins.toString()
                )
        }
    }

    /**
     * 以组件名作为 Trace 区段，包裹组件工厂的创建过程。
     */
    override fun create(container: ComponentContainer): Any? {
        val entryName = primary as String
        val mapEntry = secondary as Component<*>

        try {
            // endSection sits in finally so the section is closed even when the factory throws.
            Trace.beginSection(entryName)
            return mapEntry.factory.create(container)
        } finally {
            Trace.endSection()
        }
    }
}

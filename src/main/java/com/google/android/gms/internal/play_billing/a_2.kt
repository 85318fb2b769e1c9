/*
 * The app's small shared helpers that the minifier moved into this package: clearing or setting a
 * LiveData, posting a MessageEvent, resolving a theme attribute from a view's context, and the log
 * lines that join a prefix, a value and a tag for AppLogUtils. AppHelpers gives three of them the
 * names some callers use.
 */
package com.google.android.gms.internal.play_billing

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.libMvvm.bean.MessageEvent
import org.greenrobot.eventbus.EventBus

object a_2 {

    /** Resolves the theme attribute [attr] in the view's context to the resource it points at. */
    @JvmStatic
    fun c(attr: Int, view: View, message: String): Int =
        AppUseUtils.resolveThemeAttrResId(attr, checkNotNull(view.context) { message })

    @JvmStatic
    fun n(type: Int, code: Int, obj: Any?, bus: EventBus) = bus.post(MessageEvent(type, code, obj))

    @JvmStatic
    fun o(first: Int, second: Int, prefix: String, middle: String, tag: String) =
        AppLogUtils.log(tag, "$prefix$first$middle$second")

    @JvmStatic
    fun p(value: Int, prefix: String, tag: String) = AppLogUtils.log(tag, "$prefix$value")

    /** Empties the LiveData: observers get null. */
    @JvmStatic
    fun q(liveData: MutableLiveData<*>) = liveData.postValue(null)

    @JvmStatic
    fun <T> s(value: T, liveData: MutableLiveData<T>) = liveData.postValue(value)

    @JvmStatic
    fun v(prefix: String, code: Int, middle: String, message: String?, tag: String) =
        AppLogUtils.log(tag, "$prefix$code$middle$message")

    @JvmStatic
    fun w(prefix: String, message: String?, tag: String) = AppLogUtils.log(tag, "$prefix$message")

    @JvmStatic
    fun y(prefix: String, tag: String, value: Any?) = AppLogUtils.log(tag, "$prefix$value")

    @JvmStatic
    fun z(prefix: String, tag: String, value: Boolean) = y(prefix, tag, value)

    /** A dimension of the adapter's resources in pixels, cut to an int. */
    @JvmStatic
    fun d(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, dimenId: Int): Int =
        adapter.context.resources.getDimension(dimenId).toInt()

    /** A dimension of the adapter's resources as a pixel size. */
    @JvmStatic
    fun e(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, dimenId: Int): Int =
        adapter.context.resources.getDimensionPixelSize(dimenId)

    /** The same theme lookup as [c], for callers that pass the view first. */
    @JvmStatic
    fun f(view: View, message: String, attr: Int): Int = c(attr, view, message)
}

object AppHelpers {

    fun setEmpty(liveData: MutableLiveData<*>) = a_2.q(liveData)

    fun logWithValue(prefix: String, tag: String, value: Any?) = a_2.y(prefix, tag, value)

    fun logWithTag(prefix: String, message: String?, tag: String) = a_2.w(prefix, message, tag)

    /** A subscribe state goes to the purchase stream as its code, the form its observers read. */
    @JvmStatic
    fun s(state: com.fenvanix.ai.elnerel.enumModel.EnumSubscribeState, liveData: MutableLiveData<Int>) =
        liveData.postValue(state.value)
}

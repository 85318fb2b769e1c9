/*
 * The app's small shared helpers that the minifier moved into this package: clearing or setting a
 * LiveData, posting a MessageEvent, resolving a theme attribute from a view's context, and the log
 * lines that join a prefix, a value and a tag for AppLogUtils.
 */
package com.google.android.gms.internal.play_billing

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.libMvvm.bean.MessageEvent
import org.greenrobot.eventbus.EventBus

object AppHelpers {

    /** Resolves the theme attribute [attr] in the view's context to the resource it points at. */
    @JvmStatic
    fun resolveThemeAttr(attr: Int, view: View, message: String): Int =
        AppUseUtils.resolveThemeAttrResId(attr, checkNotNull(view.context) { message })

    @JvmStatic
    fun postEvent(type: Int, code: Int, obj: Any?, bus: EventBus) = bus.post(MessageEvent(type, code, obj))

    @JvmStatic
    fun logWithTwoNumbers(first: Int, second: Int, prefix: String, middle: String, tag: String) =
        AppLogUtils.log(tag, "$prefix$first$middle$second")

    @JvmStatic
    fun logWithNumber(value: Int, prefix: String, tag: String) = AppLogUtils.log(tag, "$prefix$value")

    /** Empties the LiveData: observers get null. */
    @JvmStatic
    fun setEmpty(liveData: MutableLiveData<*>) = liveData.postValue(null)

    @JvmStatic
    fun <T> postValue(value: T, liveData: MutableLiveData<T>) = liveData.postValue(value)

    @JvmStatic
    fun logWithCodeAndMessage(prefix: String, code: Int, middle: String, message: String?, tag: String) =
        AppLogUtils.log(tag, "$prefix$code$middle$message")

    @JvmStatic
    fun logWithTag(prefix: String, message: String?, tag: String) = AppLogUtils.log(tag, "$prefix$message")

    @JvmStatic
    fun logWithValue(prefix: String, tag: String, value: Any?) = AppLogUtils.log(tag, "$prefix$value")

    /** A dimension of the adapter's resources in pixels, cut to an int. */
    @JvmStatic
    fun dimension(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, dimenId: Int): Int =
        adapter.context.resources.getDimension(dimenId).toInt()

    /** A dimension of the adapter's resources as a pixel size. */
    @JvmStatic
    fun dimensionPixelSize(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, dimenId: Int): Int =
        adapter.context.resources.getDimensionPixelSize(dimenId)

    /** A subscribe state goes to the purchase stream as its code, the form its observers read. */
    @JvmStatic
    fun postSubscribeState(state: com.fenvanix.ai.elnerel.enumModel.EnumSubscribeState, liveData: MutableLiveData<Int>) =
        liveData.postValue(state.value)
}

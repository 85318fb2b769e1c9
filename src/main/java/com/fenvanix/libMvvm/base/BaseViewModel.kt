/*
 * Runs network requests in viewModelScope and turns every failure into an ApiException with a
 * numeric code, so callers handle a single error type. launchRequest drives the shared dialog
 * LiveData: it is shown when the request starts and hidden after success or in handleError.
 * handleError sends three codes either to the error callback or to onErrorIgnored.
 */
package com.fenvanix.libMvvm.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.load.HttpException
import com.google.gson.JsonParseException
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.R
import com.fenvanix.libMvvm.http.ApiException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException
import rxhttp.awaitResult
import rxhttp.onStart
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.exception.CacheReadFailedException
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.exception.ParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException

open class BaseViewModel : ViewModel() {

    /**
     * The UI observes this to show or hide the loading dialog, and every update carries the same
     * DialogBean instance.
     */
    @JvmField
    val dialog: DialogLiveData<Any> = DialogLiveData()

    /** The screen's title: screens set it as toolbarTitle and the common title shows it as text. */
    open val toolbarTitle = MutableLiveData("")
    open val text: MutableLiveData<String> get() = toolbarTitle
    @JvmField
    val count = MutableLiveData(0)
    open val enabled = MutableLiveData(true)
    val message = MutableLiveData("")
    /** A failure message that the screen shows as a toast. */
    val toastLiveData = MutableLiveData<String>()
    val index = MutableLiveData(0)
    open val loading = MutableLiveData(false)
    val loaded = MutableLiveData(false)

    /** The common title's right-hand icon; 0 hides it. */
    @JvmField
    val rightIcon = MutableLiveData(0)

    /** Screens post true or false here to show or hide their loading dialog. */
    val showDialog = MutableLiveData<Boolean>()

    fun <T> launchRequest(
        isShowDialog: Boolean,
        block: suspend () -> Await<T>,
        success: (t: T) -> Unit,
        error: (e: ApiException) -> Unit,
        isSkipOverTime: Boolean? = true,
    ) {
        // viewModelScope uses the main dispatcher, so the LiveData can be set directly and the
        // callbacks run on the main thread.
        viewModelScope.launch {
            try {
                // The dialog appears only once the request actually starts.
                block().onStart {
                    if (isShowDialog) dialog.updateDialog(true)
                }.awaitResult {
                    success(it)
                    // Hidden after success has run, so the dialog stays up while the callback
                    // works.
                    if (isShowDialog) dialog.updateDialog(false)
                }.onFailure {
                    handleError(it, isShowDialog, error, isSkipOverTime)
                }
            } catch (e: Throwable) {
                // Covers exceptions thrown by block itself before an Await exists, so both failure
                // paths share one mapping and the same dialog handling.
                handleError(e, isShowDialog, error, isSkipOverTime)
            }
        }
    }

    fun handleError(
        e: Throwable,
        isShowDialog: Boolean,
        error: (e: ApiException) -> Unit,
        isSkipOverTime: Boolean?,
    ) {

        // A ConnectException, for example, maps to code -100, which is not one of the three codes
        // below, so error receives it directly.
        val apiException = e.toApiException()
        if (apiException.errorCode == -27 || apiException.errorCode == -28
            || apiException.errorCode == -8
        ) {
            // isSkipOverTime is nullable: null and false both choose onErrorIgnored.
            if (isSkipOverTime == true) error(apiException) else onErrorIgnored()
        } else {
            error(apiException)
        }
        // Runs after either branch, so the dialog is hidden in every failure case.
        if (isShowDialog) dialog.updateDialog(false)
    }

    // Replays the login when a failed one has asked for it
    open fun reLogin() {
    }

    // Called instead of the error callback for the codes -27, -28 and -8 when isSkipOverTime is not true
    open fun onErrorIgnored() {
        loginOverTime()
    }

    // These codes say that the login has run out; a view model that can log in again does so here
    open fun loginOverTime() {
    }

    companion object {
        /**
         * Branch order matters because when picks the first matching type: SSLHandshakeException
         * is a subclass of SSLException, so handshake failures get the localized network message
         * while other SSL failures get literal text. ParseException keeps its own message and
         * code, and ApiException passes through unchanged.
         */
        /** The same mapping for callers outside this class. */
        @JvmName("apiExceptionOf")
        fun toApiException(e: Throwable): ApiException = e.toApiException()

        private fun Throwable.toApiException(): ApiException {
            return when (this) {
                is UnknownHostException -> ApiException(
                    BaseApp.getAppContext().getString(R.string.net_work_error),
                    -100
                )

                is JSONException -> ApiException("数据异常", -100)
                is JsonParseException -> {
                    message
                    ApiException("数据异常", -100)
                }

                is SocketTimeoutException -> ApiException(
                    BaseApp.getAppContext().getString(R.string.net_work_error),
                    -100
                )

                is SSLHandshakeException -> ApiException(
                    BaseApp.getAppContext().getString(R.string.net_work_error),
                    -100
                )

                is ConnectException -> ApiException(
                    BaseApp.getAppContext().getString(R.string.net_work_error),
                    -100
                )

                is HttpStatusCodeException -> ApiException(
                    BaseApp.getAppContext().getString(R.string.net_work_error),
                    -100
                )

                is HttpException -> {
                    // statusCode is read from the caught exception, so the message carries the
                    // HTTP status.
                    ApiException("http code $statusCode", -100)
                }

                is SSLException -> {
                    ApiException("SSLException", -100)
                }

                is CacheReadFailedException -> {
                    // Code -200 differs from the -100 network codes, so callers can tell a failed
                    // cache read apart.
                    ApiException("", -200)
                }

                is NumberFormatException -> ApiException(
                    "类型转换异常",
                    -100
                )

                is ParseException -> ApiException(
                    message ?: "未知错误",
                    errorCode.toInt()
                )

                is ApiException -> this

                //协成取消的异常
                is CancellationException -> ApiException("", -300)

                else -> ApiException(message ?: "未知错误", -500)
            }
        }
    }

    /** Runs block after delayMillis in viewModelScope, so it is dropped when the view model is cleared. */
    fun launchDelay(delayMillis: Long, block: () -> Unit) {
        viewModelScope.launch {
            delay(delayMillis)
            block()
        }
    }

    /** The back-title bar sets this to true on a back click, and the screen then finishes. */
    @JvmField
    val finishEvent = MutableLiveData<Boolean>()
}

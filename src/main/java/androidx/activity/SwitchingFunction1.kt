/*
 * Implements one Function1 whose behaviour is chosen by the integer a fixed at construction, so a
 * single class serves many unrelated callbacks. invoke casts its argument to the type each branch
 * expects. It then either computes a value (a night-mode check, the Activity behind a
 * composition's context, a restored TextFieldValue, wrapped serializers, replacement data after
 * corruption) or performs a side effect such as notifying observers, logging or storing a config
 * list, and returns Unit. Calls share no state except the static fields individual branches read
 * or write. An argument of the wrong type fails with ClassCastException at the branch's cast.
 */
package androidx.activity

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.os.Process

import androidx.activity.compose.LocalActivityKt
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.runtime.snapshots.SnapshotKt
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.NonNullValueClassSaver
import androidx.compose.ui.text.SaversKt
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.input.TextFieldValue
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.MutablePreferences
import androidx.savedstate.serialization.SavedStateConfigurationKt
import androidx.savedstate.serialization.serializers.MutableStateFlowSerializer
import androidx.savedstate.serialization.serializers.SparseArraySerializer

import com.google.android.gms.internal.play_billing.AppHelpers
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.datastorage.JavaDataStorage
import com.google.firebase.sessions.settings.SessionConfigsSerializer
import com.fenvanix.ai.elnerel.App
import com.fenvanix.ai.elnerel.bean.NewHomeDataBean
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.ui.activity.AiFilterAllActivity
import com.fenvanix.ai.elnerel.ui.activity.AiVideoResultActivity
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.libMvvm.http.ApiException

import kotlin.collections.CollectionsKt
import kotlin.jvm.internal.Reflection
import kotlinx.serialization.KSerializer

// Shared callback whose behaviour is selected by [a].
class SwitchingFunction1(@JvmField val a: Int) : Function1<Any?, Any?> {

    /**
     * Fixes the mode to 8, the branch that answers a CorruptionException with a new
     * MutablePreferences.
     */
    constructor(storage: JavaDataStorage) : this(8)

    /**
     * Dispatches on a, and every value outside 0 to 28, including negatives, falls into the final
     * else branch, which expects a List.
     */
    override fun invoke(o: Any?): Any? {
        return when (a) {
            0 -> {
                // Masks uiMode with 0x30 and tests for 32. For example, uiMode 0x21 masks to 0x20,
                // which is 32, so the result is true, while 0x11 masks to 0x10 and gives false.
                val resources = o as Resources
                (resources.configuration.uiMode and 0x30) == 32
            }
            1 -> {
                val scope = o as CompositionLocalAccessorScope
                LocalActivityKt.a
                // Starts as null, so the result is null when no Activity is found in the wrapper
                // chain.
                var context: Context? = null
                var current = scope.i(AndroidCompositionLocals_androidKt.b) as Context?
                // Unwrap the context chain until an Activity is found.
                while (current is ContextWrapper) {
                    if (current is Activity) {
                        context = current
                        break
                    }
                    // Steps one level inward, and a base context that is not a ContextWrapper ends
                    // the loop with context still null.
                    current = current.baseContext
                }
                context as Activity?
            }
            2 -> {
                // Calls the functions held in SnapshotKt.i in list order while holding the
                // SnapshotKt.c lock, and each one receives the same argument. The size is read
                // once, before the loop starts.
                synchronized(SnapshotKt.c) {
                    val observers = SnapshotKt.i as List<*>
                    val size = observers.size
                    for (index in 0 until size) {
                        (observers[index] as Function1<Any?, Any?>).invoke(o)
                    }
                }
                Unit
            }
            3 -> {
                // Only the cast and the read of SnapshotKt.a happen here, so the argument is
                // otherwise ignored and Unit is returned.
                o as SnapshotIdSet
                SnapshotKt.a
                Unit
            }
            4 -> {
                o as TypefaceResult.Immutable
                Unit
            }
            5 -> {
                // Expects the saved text at index 0 and the saved range at index 1, and a list
                // shorter than two entries throws IndexOutOfBoundsException.
                val list = o as List<Any>
                val first = list[0]
                val annotatedStringSaver = SaversKt.a
                val annotatedString = if (first == false && (annotatedStringSaver as Any) !is NonNullValueClassSaver<*, *> || first == null) {
                    null
                } else {
                    annotatedStringSaver.b.invoke(first) as AnnotatedString
                }
                val second = list[1]
                TextRange.c
                val textRangeSaver = SaversKt.p
                val range = if (second == false && (textRangeSaver as Any) !is NonNullValueClassSaver<*, *> || second == null) {
                    null
                } else {
                    textRangeSaver.b.invoke(second) as TextRange
                }
                TextFieldValue(annotatedString!!, range!!, null)
            }
            6 -> {
                val list = o as List<*>
                SavedStateConfigurationKt.a
                // Wraps the element serializer that CollectionsKt.w returns for the list in a
                // MutableStateFlowSerializer, and branch 7 does the same with
                // SparseArraySerializer.
                val serializer = CollectionsKt.w(list) as KSerializer<Any?>
                MutableStateFlowSerializer(serializer)
            }
            7 -> {
                val list = o as List<*>
                val serializer = CollectionsKt.w(list) as KSerializer<Any?>
                SparseArraySerializer(serializer)
            }
            8 -> {
                o as CorruptionException
                JavaDataStorage.e
                Reflection.a(JavaDataStorage::class.java).k()
                Process.myPid()
                // Answers any corruption with a new MutablePreferences built with true, so the
                // caller receives that object instead of an exception.
                MutablePreferences(true)
            }
            9 -> {
                o as CorruptionException
                // Returns the value held in SessionConfigsSerializer.b in place of the corrupted
                // data.
                SessionConfigsSerializer.b
            }
            10 -> {
                o as String
                App.d
                // Sets a Crashlytics custom key, and any exception from getInstance or
                // setCustomKey is printed rather than rethrown, so this branch does not fail
                // because of that call.
                runCatching {
                    FirebaseCrashlytics.getInstance().setCustomKey("face_sdk", "unavailable")
                }.exceptionOrNull()?.printStackTrace()
                Unit
            }
            11 -> {
                o as String
                AppLogUtils.log("历史", "历史图片已读")
                Unit
            }
            12 -> {
                // Among the ApiException branches, 12, 14, 18, 21, 25 and 27 log a message, while
                // 16, 17, 19, 20, 24 and 26 only cast and return Unit.
                o as ApiException
                AppLogUtils.log("历史", "历史图片已读失败")
                Unit
            }
            13 -> {
                o as String
                AppLogUtils.log("DeepLink上报", "DeepLink上报成功")
                Unit
            }
            14 -> {
                val apiException = o as ApiException
                // Passes the error code and message, with separator strings and a tag, to AppHelpers.logWithCodeAndMessage.
                AppHelpers.logWithCodeAndMessage("DeepLink上报失败---", apiException.errorCode, ",", apiException.errorMessage, "DeepLink上报")
                Unit
            }
            15 -> {
                o as NewHomeDataBean
                AppLogUtils.log("读缓存", "获取缓存数据给首页轮播使用")
                Unit
            }
            16 -> {
                o as ApiException
                Unit
            }
            17 -> {
                o as ApiException
                Unit
            }
            18 -> {
                val apiException = o as ApiException
                AppHelpers.logWithCodeAndMessage("得到服务器数据失败:::", apiException.errorCode, "---", apiException.errorMessage, "会员页面")
                Unit
            }
            19 -> {
                o as ApiException
                Unit
            }
            20 -> {
                o as ApiException
                Unit
            }
            21 -> {
                o as ApiException
                AppLogUtils.log("版本更新", "数据错误")
                Unit
            }
            22 -> {
                val list = o as List<*>
                // Stores the list in AppConstants.subscribeConfigList before logging it, so
                // anything that reads that field after this call returns sees the new list.
                AppConstants.subscribeConfigList = list
                AppHelpers.logWithValue("SubscribeConfigBean:", "订阅配置信息", list)
                Unit
            }
            23 -> {
                o as List<*>
                AppLogUtils.log("读缓存", "获取缓存数据给首页轮播使用")
                Unit
            }
            24 -> {
                o as ApiException
                Unit
            }
            25 -> {
                o as ApiException
                AppLogUtils.log("点击功能上报", "点击功能上报失败")
                Unit
            }
            26 -> {
                o as ApiException
                Unit
            }
            27 -> {
                o as ApiException
                AppLogUtils.log("首次任务上报", "上报首次任务失败")
                Unit
            }
            28 -> {
                o as List<*>
                AiFilterAllActivity.L
                Unit
            }
            else -> {
                // Logs the whole list after a label, and the text of the list comes from its
                // toString.
                val list = o as List<*>
                AiVideoResultActivity.Q
                AppLogUtils.log("聚合页面视频播放", "所有可见:" + list)
                Unit
            }
        }
    }
}

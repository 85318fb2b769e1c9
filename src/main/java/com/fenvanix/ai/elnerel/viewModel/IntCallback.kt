/*
 * Dispatches one untyped argument to one of many small handlers chosen by caseId, so a single
 * class can serve as many different callbacks. Each branch first casts p to the type it expects,
 * which throws ClassCastException on a mismatch. Most branches return Unit, while cases 19 to 25
 * and 28 return a computed value. Some branches write shared state: stored local data,
 * AppConstants.historyList, or headers on an outgoing request.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fenvanix.ai.elnerel.viewModel

import android.graphics.Bitmap
import android.os.Build
import android.os.Parcelable
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LanguageUtils
import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.enumModel.EnumPayType
import com.fenvanix.ai.elnerel.network.RxHttpManager
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.TimeFormatUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.libMvvm.Global
import com.fenvanix.libMvvm.http.ApiException
import com.fenvanix.libMvvm.util.LocalDataUtils
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.internal.isInterface
import kotlinx.serialization.serializerOrNull
import rxhttp.wrapper.param.Param

/**
 * Shared single-argument callback whose behaviour is selected by [caseId].
 */
class IntCallback(val caseId: Int) : Function1<Any?, Any?> {
    @OptIn(InternalSerializationApi::class)
    override fun invoke(p: Any?): Any? = when (caseId) {

        // Branches like this one only cast p and return Unit, so the argument is checked by type
        // and otherwise ignored.
        0 -> {
            p as ApiException
            Unit
        }

        1 -> {
            p as ApiException
            Unit
        }

        2 -> {
            p as ApiException
            Unit
        }

        3 -> {
            val exception = p as ApiException
            showToast(exception.errorMessage)
            Unit
        }

        4 -> {
            p as ApiException
            Unit
        }

        5 -> {
            val list = p as List<*>
            // An empty list leaves the previously stored value in place. Only the first element is
            // saved, and it must be Parcelable or the cast throws.
            if (list.isNotEmpty()) {
                LocalDataUtils.putParcelable(
                    "system_info_bean",
                    list.first() as Parcelable
                )
            }
            Unit
        }

        6 -> {
            p as ApiException
            Unit
        }

        7 -> {
            p as ApiException
            Unit
        }

        8 -> {
            p as ApiException
            Unit
        }

        9 -> {
            p as String
            Unit
        }

        10 -> {
            p as ApiException
            Unit
        }

        11 -> {
            val exception = p as ApiException
            showToast(exception.errorMessage)
            Unit
        }

        12 -> {
            p as ApiException
            Unit
        }

        13 -> {
            p as ApiException
            Unit
        }

        14 -> {
            p as ApiException
            Unit
        }

        15 -> {
            @Suppress("UNCHECKED_CAST")
            val result = p as List<PurchaseInfoBean>
            // This replaces historyList rather than appending to it. The new mutable list keeps
            // only entries whose payType equals EnumPayType.GOOGLE.value, and it is empty if none
            // match.
            AppConstants.historyList = result.filter { it.payType == EnumPayType.GOOGLE.value }
                .toCollection(ArrayList<Any>())
            Unit
        }

        16 -> {
            p as ApiException
            Unit
        }

        17 -> {
            p as String
            AppLogUtils.log("历史", "历史图片已读")
            Unit
        }

        18 -> {
            p as ApiException
            AppLogUtils.log("历史", "历史图片已读失败")
            Unit
        }

        19 -> {
            (p as Sequence<*>).iterator()
        }

        20 -> {
            // Returns a Boolean that is true only when p is null.
            p == null
        }

        21 -> {
            // Always fails with a NullPointerException.
            throw NullPointerException()
        }

        // The cast to Element must succeed, but the safe cast yields null for an element that is
        // not a CoroutineDispatcher. Case 23 does the same for ExecutorCoroutineDispatcher.
        22 -> {
            (p as CoroutineContext.Element) as? CoroutineDispatcher
        }

        23 -> {
            (p as CoroutineContext.Element) as? ExecutorCoroutineDispatcher
        }

        24 -> {
            @Suppress("UNCHECKED_CAST")
            val kClass = p as KClass<Any>
            // Looks up the class's serializer first. If there is none and the class is an
            // interface, it falls back to PolymorphicSerializer; otherwise it returns null.
            kClass.serializerOrNull() ?: if (kClass.isInterface()) PolymorphicSerializer(kClass) else null
        }

        25 -> {
            @Suppress("UNCHECKED_CAST")
            val kClass = p as KClass<Any>
            val serializer: KSerializer<Any>? =
                kClass.serializerOrNull() ?: if (kClass.isInterface()) PolymorphicSerializer(kClass) else null
            // Uses the same lookup as case 24, wrapped so the serializer also accepts null. The
            // result stays null when no serializer is found.
            serializer?.nullable
        }

        26 -> {
            val request = p as Param<*>
            val timeZone = TimeZone.getDefault()
            // The offset is taken for the current instant, so any daylight-saving shift is
            // included.
            val offset = timeZone.getOffset(System.currentTimeMillis())
            // Integer division truncates toward zero, so +5:30 (19,800,000 ms) gives 5 and the
            // header "GMT+5". For -3:00 the value is -3, and %d supplies the minus sign itself,
            // giving "GMT-3".
            val hours = offset / (60 * 60 * 1000)
            val minutes = abs((offset / (60 * 1000)) % 60)
            // True only when member info exists and isCurrentVip also returns true; this drives
            // the "1"/"2" isVip header.
            val isVip = !(AppLocalDataUtils.getMemberInfo() == null || !AppLocalDataUtils.isCurrentVip())
            with(request) {
                // Because this runs inside with(request), the conditional addHeader calls below
                // apply to the same request. The token header falls back to an empty string when
                // there is no cached user id.
                addHeader("token", Global.getInstance().cachedUserId ?: "")
                    .addHeader("deviceId", RxHttpManager.deviceIdFactory.value)
                    .addHeader("pid", "10000")
                    .addHeader("lang", AppUseUtils.getLanguageTag())
                    .addHeader("ver", RxHttpManager.versionNameFactory.value)
                    .addHeader("buildver", "${RxHttpManager.versionCodeFactory.value}")
                    .addHeader("platform", "1")
                    .addHeader("isVip", if (isVip) "1" else "2")
                    .addHeader("model", DeviceUtils.getModel())
                    .addHeader(
                        "timeZone",
                        String.format(
                            Locale.US, "GMT%s%d",
                            if (hours >= 0) "+" else "",
                            hours
                        )
                    )
                    .addHeader("osVersion", "${Build.VERSION.SDK_INT}")
                    .addHeader("area", LanguageUtils.getSystemLanguage().country)

                val pushAndDeep =
                    AppConstants.pushOrDeepLink
                // traceId is added only when push or deep-link data is currently set.
                if (pushAndDeep != null) {
                    addHeader("traceId", pushAndDeep.traceId)
                }

                // Only non-VIP requests carry userNoVip, computed by getAgeLevel from
                // registerTime. It uses 0 when there is no user info.
                if (!isVip) {
                    val user = Global.getInstance().userInfo
                    addHeader(
                        "userNoVip",
                        TimeFormatUtils.getAgeLevel(user?.registerTime ?: 0L).toString()
                    )
                }
            }
            Unit
        }

        27 -> {
            p as Bitmap
            Unit
        }

        28 -> {
            // Needs at least two numeric elements. It returns true when the second exceeds the
            // first by more than 800: for example, [1000, 1900] gives 900 and true, while [1000,
            // 1800] gives false.
            val list = p as List<*>
            (list[1] as Number).toLong() - (list[0] as Number).toLong() > 800L
        }

        else -> {
            // A null p is tolerated and nothing is printed. Any non-Throwable value throws on the
            // cast.
            val e = p as Throwable?
            e?.printStackTrace()
            Unit
        }
    }
}

/*
 * Implements one Function1 object whose branch is chosen by the integer a, with b and c holding
 * the two values the branch needs and p1 supplying the call-time argument. Each branch casts b, c
 * and p1 to fixed types, so a mismatched combination fails with ClassCastException rather than
 * being skipped. The branches cover composition callbacks, recomposer shutdown, typeface
 * resolution and caching, task-report logging, purchase retry, intent extras, paged history
 * loading, error and result forwarding into view-model fields, progress reporting, callback
 * removal and frame processing. Every branch returns Unit except branch 2, which returns the
 * resolved typeface result.
 */
package androidx.compose.runtime

import android.content.Intent
import android.graphics.Bitmap
import androidx.collection.MutableScatterSet
import androidx.compose.ui.text.font.DefaultFontFamily
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.compose.ui.text.font.LoadedFontFamily
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceRequestCache
import androidx.compose.ui.text.font.TypefaceResult
import com.blankj.utilcode.util.TimeUtils
import com.darwin.viola.still.detector.VisionProcessorBase
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.HistoryDataBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bean.PagerBean
import com.fenvanix.ai.elnerel.bean.PurchaseCollectBean
import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean
import com.fenvanix.ai.elnerel.bean.SystemConfigBean
import com.fenvanix.ai.elnerel.enumModel.EnumPayType
import com.fenvanix.ai.elnerel.ui.activity.DiscountsVipActivity
import com.fenvanix.ai.elnerel.ui.activity.PurchaseDiscountActivity
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppTimeUtils
import com.fenvanix.ai.elnerel.viewModel.AiFilterRecodeViewModel
import com.fenvanix.ai.elnerel.viewModel.AiGroupSelectViewModel
import com.fenvanix.ai.elnerel.viewModel.EnhanceRecodeViewModel
import com.fenvanix.ai.elnerel.viewModel.MainViewModel
import com.fenvanix.ai.elnerel.viewModel.SoraResultViewModel
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.http.ApiException
import java.util.Date
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.android.HandlerContext
import rxhttp.wrapper.cache.CacheMode
import rxhttp.wrapper.callback.ProgressCallbackHelper

// 统一的 Lambda 包装类：按 a 分派，存放两个捕获变量
class SwitchingFunction1(
    @JvmField val a: Int,
    @JvmField val b: Any?, // 第一个捕获变量
    @JvmField val c: Any? // 第二个捕获变量
) : Function1<Any?, Any?> {
    /**
     * Dispatches on a; the return value is Unit unless branch 2 returns early.
     */
    override fun invoke(p1: Any?): Any? {
        // Values of a outside 0..14, including negatives, all fall into the final else branch.
        when (a) {
            0 -> {
                // c may be null here; p1 must be non-null because it is cast to Any.
                val instance = b as androidx.compose.runtime.ControlledComposition
                val applicator = c as MutableScatterSet<Any>?
                val t = p1 as Any
                instance.r(t)
                // d runs only when a set was captured, and always after r has run on the same
                // value.
                applicator?.d(t)
            }
            1 -> {
                val recomposer = b as androidx.compose.runtime.Recomposer
                val closeCause = c as Throwable?

                val cause = p1 as Throwable?

                synchronized(recomposer.b) {
                    // The cause captured at construction wins over the cause passed in; the passed
                    // cause is only attached to it.
                    val cause0 = closeCause

                    // If closeCause is null the stored cause is null even when p1 carries an
                    // exception. Example: closeCause=IOException and p1=IllegalStateException
                    // gives the IOException with the IllegalStateException suppressed;
                    // p1=CancellationException leaves the IOException unchanged.
                    val finalCause: Throwable? =
                        if (cause0 != null) {
                            if (cause != null && cause !is CancellationException) {
                                cause0.addSuppressed(cause) // 被抑制的异常添加到主异常中
                            }

                            cause0
                        } else {
                            null
                        }

                    // Both the cause and the ShutDown state are written while holding the lock on
                    // recomposer.b, so another holder of that lock sees both or neither.
                    recomposer.d = finalCause

                    recomposer.v.value = androidx.compose.runtime.Recomposer.State.ShutDown
                }
            }
            2 -> {
                val self = b as FontFamilyResolverImpl
                val request = c as TypefaceRequest
                @Suppress("UNCHECKED_CAST")
                val onAsyncCompletion = p1 as (TypefaceResult.Immutable) -> Unit

                // A non-null result from d.a is returned as is; only a null result falls through
                // to the local lookup below.
                var typefaceResult = self.d.a(request, self.a, onAsyncCompletion, self.f)

                if (typefaceResult == null) {
                    val platformTypefaces = self.e.a
                    val fontFamily = request.a
                    val fontStyle = request.c
                    val fontWeight = request.b

                    // Font families of other kinds map to null and end in the exception below.
                    val immutable: TypefaceResult.Immutable? = when (fontFamily) {
                        null, is DefaultFontFamily ->
                            TypefaceResult.Immutable(platformTypefaces.b(fontWeight, fontStyle), true)

                        is GenericFontFamily ->
                            TypefaceResult.Immutable(platformTypefaces.a(fontFamily, fontWeight, fontStyle), true)

                        is LoadedFontFamily -> throw NullPointerException(
                            "null cannot be cast to non-null type androidx.compose.ui.text.platform.AndroidTypeface"
                        )

                        else -> null
                    }

                    // Any fallback result is built with true as its second argument.
                    typefaceResult = immutable ?: throw IllegalStateException("Could not load font")
                }

                // This is the only branch that returns something other than Unit.
                return typefaceResult
            }
            3 -> {
                val self = b as TypefaceRequestCache
                val request = c as androidx.compose.ui.text.font.TypefaceRequest
                val newValue = p1 as androidx.compose.ui.text.font.TypefaceResult

                // The choice between d and e is made while holding the lock on self.a.
                synchronized(self.a) {
                    // The result's f() decides whether the request is stored with d or removed
                    // with e; either way nothing is returned.
                    if (newValue.f()) {
                        self.b.d(request, newValue)
                    } else {
                        self.b.e(request)
                    }
                }
            }
            4 -> {
                val taskId = b as String
                val enhanceInfoBean = c as EnhanceInfoBean?

                AppLocalDataUtils.clearReportTaskCancel()

                // If enhanceInfoBean is null, the aiType part of the message prints as null.
                AppLogUtils.log(
                    "首次任务上报",
                    "上报首次任务成功-taskId:$taskId,aiType:${enhanceInfoBean?.aiType}"
                )
            }
            5 -> {
                val self = b as DiscountsVipActivity
                val oldPurchaseCollectBean = c as PurchaseCollectBean
                val purchaseInfoBean: PurchaseInfoBean = p1 as PurchaseInfoBean

                // A null payType falls back to the GOOGLE value, so the branch below always has a
                // pay type to compare.
                self.getViewModel().payType = purchaseInfoBean.payType ?: EnumPayType.GOOGLE.value
                AppLogUtils.log("重置当前信息", "$oldPurchaseCollectBean")
                // payType is written before the PAYPAL comparison, so that comparison sees the new
                // value; any pay type that is neither stripe nor PAYPAL takes the google bean.
                if (self.getViewModel().isStripePay()) {
                    self.getViewModel().purchaseInfo = oldPurchaseCollectBean.stripPurchaseInfoBean
                } else if (self.getViewModel().payType == EnumPayType.PAYPAL.value) {
                    self.getViewModel().purchaseInfo = oldPurchaseCollectBean.paypalPurchaseInfoBean
                } else {
                    self.getViewModel().purchaseInfo = oldPurchaseCollectBean.googlePurchaseInfoBean
                }

                // tryPurchase runs only after purchaseInfo has been replaced from the captured
                // collection.
                self.tryPurchase()
            }
            // Same steps as branch 5, for PurchaseDiscountActivity and without the reset log line.
            6 -> {
                val self = b as PurchaseDiscountActivity
                val oldPurchaseCollectBean = c as PurchaseCollectBean
                val purchaseInfoBean: PurchaseInfoBean = p1 as PurchaseInfoBean

                self.getViewModel().payType = purchaseInfoBean.payType ?: EnumPayType.GOOGLE.value

                if (self.getViewModel().isStripePay()) {
                    self.getViewModel().purchaseInfo = oldPurchaseCollectBean.stripPurchaseInfoBean
                } else if (self.getViewModel().payType == EnumPayType.PAYPAL.value) {
                    self.getViewModel().purchaseInfo = oldPurchaseCollectBean.paypalPurchaseInfoBean
                } else {
                    self.getViewModel().purchaseInfo = oldPurchaseCollectBean.googlePurchaseInfoBean
                }

                self.tryPurchase()
            }
            7 -> {
                val purchaseInfoBean = b as PurchaseInfoBean
                val orderNo = c as String

                val intent = p1 as Intent

                intent.putExtra("jump_data", purchaseInfoBean)
                intent.putExtra("jump_order_no", orderNo)
                // A null sendCoins is stored as 0 under the jump_google_order_no key.
                intent.putExtra("jump_google_order_no", purchaseInfoBean.sendCoins ?: 0)
            }
            // Processes the paginated response for filter history.
            8 -> {
                val self = b as AiFilterRecodeViewModel
                @Suppress("UNCHECKED_CAST")
                val originalData = c as List<ImageInfoBean>
                @Suppress("UNCHECKED_CAST")
                val pagerBean = p1 as PagerBean<ImageInfoBean>

                // Logs the page index from before this response is counted.
                com.google.android.gms.internal.play_billing.AppHelpers.logWithTwoNumbers(
                    self.pageIndex, pagerBean.content.size, "滤镜:", ",数据:", "历史页加载数量"
                )

                // The prefix increment inside this log call is what advances pageIndex, so
                // removing or reordering this call changes paging.
                com.google.android.gms.internal.play_billing.AppHelpers.logWithTwoNumbers(
                    ++self.pageIndex, pagerBean.totalElements, "滤镜:", ",totalelements:", "历史页加载数量"
                )

                val scopedRecodeList: List<ImageInfoBean> = pagerBean.content
                // A total of zero or less skips all grouping and takes the empty path at the end.
                if (pagerBean.totalElements > 0) {


                    val systemConfigBean: SystemConfigBean? = AppLocalDataUtils.getSystemConfig()

                    // Without a stored config the retention window falls back to 7.
                    val userCreationDuration = systemConfigBean?.normalSaveDays ?: 7

                    val currentTimestampMillis = Date().time

                    // Today's date string is formatted with the same yyyy-MM-dd pattern as the
                    // item dates, so the two can be compared as strings below.
                    val currentDateStr = TimeUtils.a("yyyy-MM-dd")
                        .format(currentTimestampMillis)

                    // pageIndex has already been incremented above
                    val isFirstPage = self.pageIndex == 0 || self.pageIndex == 1

                    // Yields an empty string when the captured list is empty.
                    val firstTimeStr = originalData.lastOrNull()?.let { item ->
                        TimeUtils.c(item.createTime ?: 0L, "yyyy-MM-dd")
                    } ?: ""

                    // Each item is paired with its date string; items whose getDaysFromToday
                    // result is zero or less are dropped before grouping.
                    val datedList = scopedRecodeList
                        .map { scopedBean -> scopedBean to TimeUtils.c(scopedBean.createTime ?: 0L, "yyyy-MM-dd") }
                        .filter { (_, timeString) ->
                            AppTimeUtils.getDaysFromToday(userCreationDuration, timeString) > 0
                        }

                    // A header row is inserted before an item whenever its date differs from the
                    // date it is compared with.
                    val finalList = datedList
                        .flatMapIndexed { index, (item, currentTimeStr) ->

                            val previousTimeStr = datedList
                                .getOrNull(index - 1)
                                ?.second ?: ""

                            // On the first page the first item is compared with an empty string
                            // and later items with their predecessor; on later pages the first
                            // item is compared with the last date of the captured list. Example:
                            // first-page dates 05-02, 05-02, 05-01 give header, item, item,
                            // header, item.
                            val actualNextTimeStr = when {
                                isFirstPage && index == 0 -> ""
                                isFirstPage -> previousTimeStr
                                index == 0 -> firstTimeStr
                                else -> previousTimeStr
                            }

                            if (currentTimeStr != actualNextTimeStr) {
                                // Today's header carries only the string_today title; other
                                // headers carry the date as the title and the day count in tips.
                                val dateText = when (currentTimeStr) {
                                    currentDateStr -> {
                                        ImageInfoBean(
                                            itemType = 1,
                                            dateTitle = BaseApp.getAppContext()
                                                .getString(R.string.string_today)
                                        )
                                    }

                                    else -> {
                                        // The same day count that passed the filter above, so it
                                        // is always greater than zero here.
                                        val day =
                                            AppTimeUtils.getDaysFromToday(userCreationDuration, currentTimeStr)
                                        ImageInfoBean(
                                            itemType = 1,
                                            tips = day.toString() + BaseApp.getAppContext().getString(
                                                R.string.day
                                            ),
                                            dateTitle = currentTimeStr
                                        )
                                    }
                                }
                                listOf(dateText, item)
                            } else {
                                listOf(item)
                            }
                        }
                    // isFirstPage holds when pageIndex is 0 or 1 after the increment.
                    if (isFirstPage) {
                        self.recodeList.i(finalList.toList())
                        // The first page sets the flag from totalElements being over 20; later
                        // pages use a content size of 20 or more.
                        self.changeNoMoreData.i(pagerBean.totalElements > 20)
                    } else {
                        self.recodeListError.i(finalList.toList())
                        self.changeNoMoreData.i(pagerBean.content.size >= 20)
                    }
                } else {
                    // An empty total sends recodeList to q and sets the flag to false without
                    // touching pageIndex again.
                    com.google.android.gms.internal.play_billing.AppHelpers.setEmpty(self.recodeList)
                    self.changeNoMoreData.i(false)
                }
            }
            9 -> {
                val cacheMode = b as CacheMode
                val self = c as AiGroupSelectViewModel
                val apiException = p1 as ApiException

                // The error is forwarded for every cache mode except NETWORK_SUCCESS_WRITE_CACHE;
                // the enum constant is compared by identity.
                if (cacheMode !== CacheMode.NETWORK_SUCCESS_WRITE_CACHE) {
                    self.coinResult.i(apiException)
                }
                Unit
            }
            10 -> {
                val self = b as EnhanceRecodeViewModel
                val mode = c as CacheMode
                val pagerBean = p1 as HistoryDataBean

                com.google.android.gms.internal.play_billing.AppHelpers.logWithTwoNumbers(
                    self.page, pagerBean.content.size, "普通增强:", ",数据:", "历史页加载数量"
                )

                // Only a first-page answer served in ONLY_CACHE mode reports an error and leaves
                // page unchanged; every other answer advances page and clears the error.
                if (self.page == 0 && mode == CacheMode.ONLY_CACHE) {
                    self.errorMessage.i(true)
                } else {
                    self.page = self.page + 1
                    self.errorMessage.i(false)
                }
                com.google.android.gms.internal.play_billing.AppHelpers.logWithNumber(self.page, "请求数据结束:::", "历史页")

                // The history is published even in the error case, then the refresh state is
                // cleared.
                self.historyList.i(pagerBean)
                self.refreshState.i(false)
            }
            11 -> {
                val selfClass = b as MainViewModel
                val type = c as String
                val apiException = p1 as ApiException

                // Only error code -1 posts the type to rewardIncomeData; all other codes are
                // ignored.
                if (apiException.getErrorCode() == -1) {
                    selfClass.rewardIncomeData.i(type)
                }
                Unit
            }
            12 -> {
                val selfClass = b as SoraResultViewModel
                val deleteIndexList = c as java.util.ArrayList<*>

                // The captured index list is posted unchanged; p1 is not used.
                selfClass.deleteResult.i(deleteIndexList)
                Unit
            }
            13 -> {
                val callback = b as ProgressCallbackHelper
                val length = c as Ref.LongRef

                val progress = p1 as Int

                // length.element is read when each progress value arrives, so it reflects the
                // latest value written to the shared LongRef.
                callback.a(progress, length.element)
            }
            14 -> {
                val self = b as HandlerContext
                val block = c as Runnable

                // Calls removeCallbacks on c with the captured Runnable; p1 is not used.
                self.c.removeCallbacks(block)
            }
            else -> {
                // The call-time argument goes to b unchanged, together with the captured Bitmap.
                @Suppress("UNCHECKED_CAST")
                val self = b as VisionProcessorBase<Any?>
                val frame = c as Bitmap

                self.b(p1, frame)
            }
        }
        // Reached by every branch except 2, so callers of those branches always get Unit.
        return Unit
    }
}

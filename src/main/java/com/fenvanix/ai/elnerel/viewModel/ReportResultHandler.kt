/*
 * Routes the outcomes of many report uploads and lookups through one callback, with the branch
 * chosen by the type code given at construction. Neighbouring codes usually pair a success value
 * (a String or a list) with the ApiException failure of the same request. A successful batch
 * upload removes its LocalDataUtils key, while a failed one only logs and keeps the cached
 * entries. List results are written into AppConstants fields.
 */
package com.fenvanix.ai.elnerel.viewModel

import android.os.Parcelable
import com.google.android.gms.internal.play_billing.AppHelpers
import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.enumModel.EnumPayType
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.libMvvm.http.ApiException
import com.fenvanix.libMvvm.util.LocalDataUtils

class ReportResultHandler(val type: Int) : (Any?)->Unit {
	@Suppress("UNCHECKED_CAST")
	override fun invoke(it: Any?) {
		when(type){
			0 ->{
				// The cast throws ClassCastException if the value is not a String, so a mismatched
				// type code stops before the cache key is removed.
				it as String
				AppLogUtils.log(title="详情页加载上报",msg="批量上报成功，清空本地缓存")
				LocalDataUtils.remove("report_image_loading")
			}
			1 ->{
				it as ApiException
				AppLogUtils.log(title="详情页加载上报",msg="批量上报失败")
			}
			2 ->{
				it as List<*>
				// The result replaces the whole pending list rather than merging into it.
				AppConstants.pendingItems = it as MutableList<Any>
			}
			3 ->{
				it as ApiException
			}
			4 ->{
				it as List<*>
				AppConstants.selectedItems = it as MutableList<Any>
			}
			5 ->{
				it as String
				AppLogUtils.log(title="广告上报",msg="批量上报成功，清空本地缓存")
				LocalDataUtils.remove("report_ads_failed_list")
			}
			6 ->{
				it as ApiException
				AppLogUtils.log(title="广告上报",msg="批量上报失败")
			}
			7 ->{
				it as String
				AppLogUtils.log(title="图片上报",msg="批量上报成功，清空本地缓存")
				LocalDataUtils.remove("report_images_failed_list")
			}
			8 ->{
				it as ApiException
				AppLogUtils.log(title="图片上报",msg="批量上报失败")
			}
			9 ->{
				it as String
				AppLogUtils.log(title="支付上报",msg="批量上报成功，清空本地缓存")
				LocalDataUtils.remove("report_pay_result")
			}
			10 ->{
				it as ApiException
			}
			11 ->{
				it as ApiException
				AppLogUtils.log(title="支付上报",msg="批量上报失败")
			}
			12 ->{
				it as ApiException
				AppHelpers.logWithTag("上报推送令牌失败:::",it.errorMessage,"FcmMessageService")
			}
			13 ->{
				it as String
				AppLogUtils.log(title="保存图片上报",msg="批量上报成功，清空本地缓存")
				LocalDataUtils.remove("report_save_image")
			}
			14 ->{
				val exception = it as ApiException
				// Error code -1 also drops the cached save-image reports, so only other failures
				// keep them stored.
				if(exception.errorCode==-1){
					AppLogUtils.log(title="保存图片上报",msg="清空参数错误的数据")
					LocalDataUtils.remove("report_save_image")
				}else{
					AppLogUtils.log(title="保存图片上报",msg="批量上报失败")
				}

			}
			15 ->{
				val list = it as List<*>
				// Only the first element is saved, and it must be Parcelable or the cast throws;
				// an empty list leaves the stored value untouched.
				if(list.isNotEmpty()) LocalDataUtils.putParcelable("system_info_bean",list[0] as Parcelable)
			}
			16 ->{
				it as ApiException
			}
			17 ->{
				val list = it as List<PurchaseInfoBean>
				// keep only Google Play purchases
				AppConstants.historyList = list.filter { it.payType == EnumPayType.GOOGLE.value }.toCollection(ArrayList<Any>())
			}
			18 ->{
				it as List<*>
			}
			19 ->{
				it as ApiException
			}
			20 ->{
				it as String
				AppLogUtils.log(title="分享上报",msg="批量上报成功，清空本地缓存")
				LocalDataUtils.remove("report_share_result")
			}
			21 ->{
				it as ApiException
				AppLogUtils.log(title="分享上报",msg="批量上报失败")
			}
			22 ->{
				it as ApiException
			}
			23 ->{
				it as List<*>
			}
			24 ->{
				it as ApiException
			}
			25 ->{
				it as String
				AppLogUtils.log(title="reportDeviceAdInfo",msg="reportDeviceAdInfo上报成功")
			}
			26 ->{
				it as ApiException
				AppLogUtils.log(title="reportDeviceAdInfo",msg="reportDeviceAdInfo上报失败")
			}
			27 ->{
				it as List<*>
				// The list is stored as received and then logged with its contents.
				AppConstants.unavailableTasks = it
				AppHelpers.logWithValue("结果:","获取不可用任务",it)
			}
			28 ->{
				it as ApiException
			}
			else ->{
				// Any code not listed above still expects an ApiException, and the cast throws
				// otherwise.
				it as ApiException
				AppLogUtils.log("","")
			}
			}

	}
}

/*
 * Turns a fixed action index into a zero-argument function bound to a HomeMultiplyFragment, so one
 * class can serve as several callbacks. Indices 0 to 3 run a side effect and return Unit; any
 * other index returns a spacing item decoration built from two dimension resources.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.view.itemDecoration.SpacingItemDecoration
import com.fenvanix.libMvvm.Global

class HomeMultiplyActions(private val fragment: HomeMultiplyFragment, val index: Int) : () -> Any {

	override fun invoke(): Any {
		with(fragment) {
			when (index) {
				3 -> {
					val mUserInfo = Global.instance.userInfo
					// A missing user info also passes this check, since a null yellowCheck is
					// unequal to 0. The icon is disabled first so repeated taps do not send the
					// update again.
					if (mUserInfo?.yellowCheck != 0) {
						dataBinding.multiplyIconThree.isEnabled = false
						AppLogUtils.log("连续点击", "连续点击")
						ReportUtils.reportEvent("aws_review_bypass_activated")
						viewModel.getUpdateYellowCheck()
					}
				}
				
				2 -> {
					/** 打开系统设置 **/
					AppUseUtils.openNotificationSettings(requireActivity())
				}
				
				
				0 -> {
					viewModel.openSignNotify()
				}
				
				1 -> {
					// The casts work because indices 0 and 2 return Unit, so the dialog's two
					// callbacks open the sign notification or the system notification settings.
					@Suppress("UNCHECKED_CAST")
					AppDialogUtils.showCheckinNotificationDialog(
						requireActivity(), 0, HomeMultiplyActions(fragment, 0) as () -> Unit, HomeMultiplyActions(fragment, 2) as () -> Unit
					)
				}
				
				else -> {
					// 列表间距装饰
					return SpacingItemDecoration(
						resources.getDimensionPixelOffset(2131166290),
						resources.getDimensionPixelOffset(2131166196)
					)
				}
			}
		}
		return Unit
	}
	
	
}

/*
 * Dispatches view clicks for three fragments by a fixed index, casting the held BaseFragment to
 * the type that index expects, so a wrong pairing throws ClassCastException at click time. Index 0
 * and every index above 1 open the same Instagram page from different fragments, while index 1
 * toggles select mode on the enhance history list.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import android.view.View
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.FragmentEnhanceRecodeBinding
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.libMvvm.base.BaseFragment

class FragmentClickListener(private val fragment: BaseFragment<*, *>, val index: Int) : View.OnClickListener {

	override fun onClick(v: View?) {
		when (index) {
			/*点击IG*/
			0 -> {
				fragment as AiFilterFragment
				ReportUtils.reportEvent("iti_sm")
				AppIntentUtils.openUrlInBrowser(fragment.requireActivity(), "https://www.instagram.com/example_account/")
			}
			
			/*切换选中状态*/
			1 -> {
				fragment as EnhanceRecodeFragment
				// The checkbox's current state is taken as the new mode and mirrored into the
				// adapter's select mode, with the label swapped between cancel and choose.
				if ((fragment.dataBinding as FragmentEnhanceRecodeBinding).checkBox.isChecked) {
					(fragment.dataBinding as FragmentEnhanceRecodeBinding).checkBox.isChecked = true
					AppLogUtils.log("选中状态变更", "选中")
					fragment.historyInfoAdapter.setSelectMode(true)
					(fragment.dataBinding as FragmentEnhanceRecodeBinding).checkBox.text = fragment.getString(R.string.text_cancel)
				} else {
					(fragment.dataBinding as FragmentEnhanceRecodeBinding).checkBox.isChecked = false
					fragment.historyInfoAdapter.setSelectMode(false)
					(fragment.dataBinding as FragmentEnhanceRecodeBinding).checkBox.text = fragment.getString(R.string.text_choose)
					AppLogUtils.log("选中状态变更", "取消")
				}
				
				// Both buttons are recomputed after either branch, so they follow the selection
				// that is left.
				fragment.setDeleteEnabled(fragment.historyInfoAdapter.selectedImages.isNotEmpty())
				fragment.setDownloadEnabled(fragment.hasDownloadableItems())
			}
			
			/*去INS*/
			else -> {
				fragment as YearbookFilterFragment
				AppIntentUtils.openUrlInBrowser(fragment.requireActivity(), "https://www.instagram.com/example_account/")
			}
		}
	}
}

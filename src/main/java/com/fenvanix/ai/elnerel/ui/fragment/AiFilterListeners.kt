/*
 * Routes clicks on the AI filter fragment's list children and its banner to their target screens.
 * Each handler is wrapped in a catch that only prints the stack trace, so a failed launch or bad
 * data leaves the user on the current screen.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.fenvanix.ai.elnerel.bean.AiFilterListBean
import com.fenvanix.ai.elnerel.bean.BannerBean
import com.fenvanix.ai.elnerel.ui.activity.AiFilterAllActivity
import com.fenvanix.ai.elnerel.util.business.AiTaskLauncher
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.youth.banner.listener.OnBannerListener

class AiFilterListeners(private val fragment: AiFilterFragment) : OnItemChildClickListener, OnBannerListener<Any?> {

	override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
		val bean = fragment.filterAdapter.data[position] as AiFilterListBean
		val activity: Activity = fragment.requireActivity()
		try {
			val intent = Intent(activity, AiFilterAllActivity::class.java)
			// The delivery type and the whole bean travel as extras, so the bean's type must match
			// a Serializable or Parcelable putExtra overload.
			intent.putExtra("jump_type", bean.deliveryType)
			intent.putExtra("jump_data", bean)
			activity.startActivity(intent)
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	override fun OnBannerClick(data: Any?, position: Int) {
		try {
			// The banner comes from the fragment's lazy adapter by position, and the data argument
			// is not used. A null entry fails the non-null assertion, and the catch swallows that
			// failure.
			val bean = (fragment.bannerAdapterLazy.value.getData(position) as BannerBean?)
			ReportUtils.reportEvent("iti_banner")
			AiTaskLauncher.onBannerClick(fragment.requireActivity(), fragment.viewModel, bean!!, position)
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}
}

/*
 * Applies asynchronous results to AiGroupSelectActivity, with mode fixing what the single argument
 * holds. That can be a gender string, a result ImageInfoBean, the list of group categories, a load
 * error, a coin-refresh flag or a purchase outcome. Each branch casts the argument to its expected
 * type, so pairing an instance with the wrong data throws ClassCastException. The category branch
 * builds the fragments and the pager, and hands tab headers to AiGroupTabCallback.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.os.Bundle
import com.google.android.material.tabs.TabLayoutMediator
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.GroupCategoryBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.constants.EnhanceConstants
import com.fenvanix.ai.elnerel.enumModel.EnumLimitSource
import com.fenvanix.ai.elnerel.ui.adapter.GroupPagerAdapter
import com.fenvanix.ai.elnerel.ui.fragment.FragmentGroup
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.http.ApiException
import org.greenrobot.eventbus.EventBus

//分组选择页回调：性别、结果图、分类列表、加载失败、次数更新与购买结果
class AiGroupSelectCallback(
    val activity: AiGroupSelectActivity,
    val mode: Int
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (mode) {
            0 -> {
                val data = p1 as String
                // The gender is stored before the event is posted because the event carries
                // activity.selectedGender, and showGenderIcon runs afterwards so it sees the new
                // value.
                activity.selectedGender = data
                EventBus.getDefault().post(
                    MessageEvent(
                        77,
                        0,
                        activity.selectedGender
                    )
                )
                activity.showGenderIcon()
            }

            1 -> {
                val data = p1 as ImageInfoBean
                activity.loadEnhanceImage(
                    activity.dataBinding.resultImageLayout.imageLoading,
                    EnhanceUtils.getEnhancePicUrlOrDefault(data, null),
                    false,
                    MultiActivityCallback(activity, 0),
                    {},
                    false
                )
                activity.dataBinding.resultImageLayout.ivCompare.setGone()
                // The HD label is shown only when EnhanceConstants.photoEnhanceInfo is set.
                if (EnhanceConstants.photoEnhanceInfo == null) {
                    activity.dataBinding.resultImageLayout.tvHd.setGone()
                } else {
                    activity.dataBinding.resultImageLayout.tvHd.setVisible()
                }
                // The style name goes both to the view model's text and straight to the title
                // view.
                activity.viewModel.text.postValue(data.imgToImgStyleName)
                activity.dataBinding.gradientTitleText.text = data.imgToImgStyleName

                // The limit view is laid over main only when isVipFreeDetail accepts vipOnly and
                // freeLimitType. It uses the same picture URL and the MULTIPLY_YEARBOOK source.
                if (EnhanceUtils.isVipFreeDetail(
                        data.vipOnly,
                        data.freeLimitType
                    )
                ) {
                    activity.dataBinding.blurView.showLimitView(
                        activity, activity.dataBinding.main,
                        EnhanceUtils.getEnhancePicUrlOrDefault(data, null),
                        EnumLimitSource.MULTIPLY_YEARBOOK.value
                    )
                }
            }

            2 -> {
                val data = p1 as List<GroupCategoryBean>
                activity.dataBinding.cbLoading.setGone()
                activity.dataBinding.vBottomContent.setVisible()
                activity.dataBinding.vBottomState.setGone()

                // The list is cleared first so a repeated load does not keep fragments from an
                // earlier response. Each fragment receives its category under jump_data.
                activity.selectedFragments.clear()
                data.forEach {
                    // 创建后即丢弃的实例
                    FragmentGroup()
                    val fragment = FragmentGroup().apply {
                        arguments = Bundle().apply {
                            putParcelable("jump_data", it)
                        }
                    }
                    activity.selectedFragments.add(fragment)
                }
                // An empty category list leaves the content area shown with no pager adapter. The
                // guard also keeps offscreenPageLimit at 1 or more, which ViewPager2 requires.
                if (activity.selectedFragments.isNotEmpty()) {
                    val pagerAdapter = GroupPagerAdapter(activity, activity.selectedFragments)
                    activity.dataBinding.viewPager.adapter = pagerAdapter
                    // Every page is kept alive off screen, so five categories keep all five
                    // fragments created. Swiping is disabled, which leaves tab taps as the only
                    // way to change page.
                    activity.dataBinding.viewPager.offscreenPageLimit = activity.selectedFragments.size
                    activity.dataBinding.viewPager.isUserInputEnabled = false
                    TabLayoutMediator(
                        activity.dataBinding.tabLayout,
                        activity.dataBinding.viewPager,
                        true,
                        AiGroupTabCallback(activity)
                    ).attach()
                    activity.dataBinding.tabLayout.addOnTabSelectedListener(
                        TabSelectedListener(activity)
                    )
                }
            }

            3 -> {
                val data = p1 as ApiException
                // Shows the retry state: content is hidden, and the state panel is visible with
                // its loading view hidden and the retry text shown.
                activity.dataBinding.cbLoading.setGone()
                activity.dataBinding.vBottomContent.setGone()
                activity.dataBinding.vBottomState.setVisible()
                activity.dataBinding.vBottomLoading.setGone()
                activity.dataBinding.tvRetry.setVisible()
            }

            4 -> {
                val data = p1 as Boolean
                // The loading view is hidden whether or not the refresh succeeded; coins are
                // redrawn only on true.
                if (data) { activity.updateCoinsView() }
                activity.dataBinding.cbLoading.setGone()
            }

            else -> {
                val data = p1 as Boolean
                // A false outcome does nothing. On true an event is posted, a toast is shown and
                // the activity closes.
                if (data) {
                    com.google.android.gms.internal.play_billing.AppHelpers.postEvent(85, 0, null, EventBus.getDefault())
                    showToast(activity.getString(R.string.purch_status))
                    activity.finish()
                }
            }
        }
    }

}

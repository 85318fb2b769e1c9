/*
 * Runs a four-page onboarding pager of GuideFragment pages while the FirstViewModel starts loading
 * purchase-group, banner and home data and then handles any pending push or deep link. initViews
 * reads an intent flag, builds the page list and wires the ViewPager2, reporting one analytics
 * event per selected page keyed by its index. initObservers attaches an accessibility delegate to
 * the root view. The view model type and layout come from the getViewModelClass and getLayoutId
 * overrides.
 */
package com.fenvanix.ai.elnerel.ui.activity

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleRegistry
import androidx.viewpager2.widget.ViewPager2
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.GuideInfoBean
import com.fenvanix.ai.elnerel.databinding.ActivityGuideBinding
import com.fenvanix.ai.elnerel.enumModel.EnumAiTypeExt
import com.fenvanix.ai.elnerel.ui.adapter.GuidePagerAdapter
import com.fenvanix.ai.elnerel.ui.fragment.GuideFragment
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.viewModel.FirstViewModel
import com.fenvanix.libMvvm.base.BaseActivity

class GuideActivity : BaseActivity<ActivityGuideBinding, FirstViewModel>() {
    /**
     * Cached Class object handed back from getViewModelClass, so the same value is returned on
     * every call.
     */
    private val viewModelClass: Class<FirstViewModel> = FirstViewModel::class.java
    var jumpFromIntent: Boolean = true


    override fun initListeners() {
        // Both observers are tied to this activity's lifecycle, so they stop receiving updates
        // once it is destroyed.
        getViewModel().enhanceLiveData.observe(this) {

        }
        getViewModel().imageLiveData.observe(this) {

        }
        //加载订阅信息
        getViewModel().getPurchaseGroupInfo(12)
        // All five view-model calls run each time listeners are set up, so a recreated activity
        // issues every load again.
        getViewModel().getPurchaseGroupInfo(6)
        getViewModel().getBannerList()
        getViewModel().getHomeData()
        getViewModel().applyPushOrDeepLink()
    }

    override fun initViews() {
        // A missing "jump_boolean" extra leaves the flag at true, matching the field default.
        jumpFromIntent = intent.getBooleanExtra("jump_boolean", true)
        // Pages are shown in insertion order; the first three share zero icons, false flags and
        // the video AI type, with the first two using the same title and text strings.
        val guideFragments = ArrayList<Fragment>().apply {
            add(
                GuideFragment.newInstance(
                    GuideInfoBean(
                        0,
                        0,
                        false,
                        getString(R.string.elnerel_features_guide_1_title),
                        getString(R.string.elnerel_features_guide_1),
                        EnumAiTypeExt.AI_TYPE_EXT_VIDEO.value,
                        2131886097,
                        2131755432,
                        false
                    )
                )
            )
            add(
                GuideFragment.newInstance(
                    GuideInfoBean(
                        0,
                        0,
                        false,
                        getString(R.string.elnerel_features_guide_1_title),
                        getString(R.string.elnerel_features_guide_1),
                        EnumAiTypeExt.AI_TYPE_EXT_VIDEO.value,
                        2131886098,
                        2131755432,
                        false
                    )
                )
            )
            add(
                GuideFragment.newInstance(
                    GuideInfoBean(
                        0,
                        0,
                        false,
                        getString(R.string.elnerel_features_guide_2_title),
                        getString(R.string.elnerel_features_guide_2),
                        EnumAiTypeExt.AI_TYPE_EXT_VIDEO.value,
                        2131886099,
                        2131755432,
                        false
                    )
                )
            )
            // The final page is the only one with the close mipmap in both icon slots, true flags
            // and the single-image AI type.
            add(
                GuideFragment.newInstance(
                    GuideInfoBean(
                        R.mipmap.elnerel_feature_close,
                        R.mipmap.elnerel_feature_close,
                        true,
                        getString(R.string.elnerel_features_guide_4_title),
                        getString(R.string.elnerel_features_guide_4),
                        EnumAiTypeExt.AI_TYPE_EXT_SINGLE_IMAGE.value,
                        0,
                        2131755433,
                        true
                    )
                )
            )
        }
        dataBinding.pager.apply {
            // The cast throws ClassCastException if the activity's lifecycle is not a
            // LifecycleRegistry.
            adapter = GuidePagerAdapter(
                supportFragmentManager,
                lifecycle as LifecycleRegistry,
                guideFragments
            )
            // Swipe gestures are off, so users cannot drag between pages; moving to another page
            // has to be done in code.
            isUserInputEnabled = false
            // With a limit equal to the page count (4), every page stays created and retained
            // while another is on screen.
            offscreenPageLimit = guideFragments.size
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Reads currentItem, which equals position inside onPageSelected; selecting
                    // the third page sends "guide_page_show_2".
                    ReportUtils.reportEvent(
                        "guide_page_show_${dataBinding.pager.currentItem}"
                    )

                }
            })

        }

    }

    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(
            this,
            dataBinding.main,
            true,
            true
        )
    }

    override fun getViewModelClass(): Class<FirstViewModel> {
        return viewModelClass
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_guide
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}

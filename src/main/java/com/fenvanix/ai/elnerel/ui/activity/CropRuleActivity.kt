/*
 * Runs a four-page guide in a ViewPager2, with one rule text and two images per page, and lets the
 * user step through the pages or leave it. initView builds the page list, attaches the adapter and
 * registers pageChangeCallback, which swaps the button label and the four indicator dots on every
 * page change. Taps on the close icon and on the button both go through onClick. Both exit paths
 * end in jumpToScanning, where the isHelp flag read from the intent decides whether
 * ScanningActivity is opened before this screen finishes.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.BarUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.CropRuleBean
import com.fenvanix.ai.elnerel.databinding.ActivityCropRuleBinding
import com.fenvanix.ai.elnerel.ui.adapter.CropRuleAdapter
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.viewModel.CropRuleViewModel
import com.fenvanix.libMvvm.base.BaseActivity

class CropRuleActivity : BaseActivity<ActivityCropRuleBinding, CropRuleViewModel>() {

    /**
     * Set once in initView from the launching intent, and read only by jumpToScanning.
     */
    private var isHelp = false


    override fun getViewModelClass(): Class<CropRuleViewModel> = CropRuleViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_crop_rule

    override fun initView() {
        BarUtils.setStatusBarLightMode(this, true)
        // A missing extra gives false, so a plain launch goes on to ScanningActivity when the
        // guide is left.
        isHelp = intent.getBooleanExtra("jump_boolean", false)
        // The order of this list is the page order, so index 3 is the last page that the
        // hard-coded checks in pageChangeCallback and jumpToOther expect.
        val dataList = ArrayList<CropRuleBean>().apply {
            add(
                CropRuleBean(
                    getString(R.string.scanning_rule_1),
                    R.mipmap.rule_1_1,
                    R.mipmap.rule_1_2,
                    false
                )
            )
            add(
                CropRuleBean(
                    getString(R.string.scanning_rule_2),
                    R.mipmap.rule_2_1,
                    R.mipmap.rule_2_2,
                    false
                )
            )
            add(
                CropRuleBean(
                    getString(R.string.scanning_rule_3),
                    R.mipmap.rule_3_1,
                    R.mipmap.rule_3_2,
                    false
                )
            )
            // Only this fourth entry passes true as its last argument; the three earlier pages
            // pass false.
            add(
                CropRuleBean(
                    getString(R.string.scanning_rule_4),
                    R.mipmap.rule_4_1,
                    R.mipmap.rule_4_2,
                    true
                )
            )
        }

        val adapter = CropRuleAdapter(dataList)
        dataBinding.viewPager.adapter = adapter
        // Both views report to onClick, which tells them apart by id.
        initViewsClickListener(R.id.iv_close)
        dataBinding.tvBtn.setOnClickListener(this)
        dataBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }


    /**
     * This property is set up when the activity object is constructed, so it already exists when
     * initView registers it.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Position 3 is the last of the four pages, so the button changes from its next label
            // to its done label there.
            if (position == 3) {
                dataBinding.tvBtn.setText(getString(R.string.common_got))
            } else {
                dataBinding.tvBtn.setText(getString(R.string.scanning_rule_next))
            }
            // The selected page's dot gets the rect shape and the other three get the circle
            // shape, so exactly one dot is highlighted.
            when (position) {
                0 -> {
                    dataBinding.ivPoint1.setImageResource(R.drawable.shape_point_rect)
                    dataBinding.ivPoint2.setImageResource(R.drawable.shape_point_circle)
                    dataBinding.ivPoint3.setImageResource(R.drawable.shape_point_circle)
                    dataBinding.ivPoint4.setImageResource(R.drawable.shape_point_circle)

                }

                1 -> {
                    dataBinding.ivPoint2.setImageResource(R.drawable.shape_point_rect)
                    dataBinding.ivPoint1.setImageResource(R.drawable.shape_point_circle)
                    dataBinding.ivPoint3.setImageResource(R.drawable.shape_point_circle)
                    dataBinding.ivPoint4.setImageResource(R.drawable.shape_point_circle)
                }
                2 -> {
                    dataBinding.ivPoint3.setImageResource(R.drawable.shape_point_rect)
                    dataBinding.ivPoint1.setImageResource(R.drawable.shape_point_circle)
                    dataBinding.ivPoint2.setImageResource(R.drawable.shape_point_circle)
                    dataBinding.ivPoint4.setImageResource(R.drawable.shape_point_circle)
                }
                3 -> {
                    dataBinding.ivPoint4.setImageResource(R.drawable.shape_point_rect)
                    dataBinding.ivPoint1.setImageResource(R.drawable.shape_point_circle)
                    dataBinding.ivPoint2.setImageResource(R.drawable.shape_point_circle)
                    dataBinding.ivPoint3.setImageResource(R.drawable.shape_point_circle)
                }
            }
        }
    }

    override fun initData() {

    }

    override fun onClick(v: View) {
        super.onClick(v)
        // The close icon leaves at once from any page, and the button only leaves from the last
        // page.
        when (v.id) {
            R.id.iv_close -> {
                jumpToScanning()
            }

            R.id.tv_btn -> {
                jumpToOther()
            }
        }
    }

    private fun jumpToOther() {
        // For example, on page 1 a tap sets the current item to 2, and on page 3 it leaves the
        // guide.
        val currentItem: Int = dataBinding.viewPager.currentItem
        if (currentItem == 3) {
            jumpToScanning()
        } else {
            dataBinding.viewPager.currentItem = currentItem + 1
        }
    }

    private fun jumpToScanning() {
        // When the intent carried true, no new screen is opened, and finishing this one just
        // returns to the caller.
        if (!isHelp) {
            AppNavigator.instance.openActivity(this, ScanningActivity::class.java)
        }
        // Runs in both cases, so this guide never stays on the back stack after it is left.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in initView.
        dataBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

}
